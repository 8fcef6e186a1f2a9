/*
 * Handles ad display results for a list row. On "DISPLAY" it shows the ad container and hides the
 * row's subscribe layout. "DISPLAY_FAILED" and any other string leave both views unchanged.
 */
package app.documents.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.item.ItemBinding;
import app.util.RequestQueue;
import app.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdDisplayHandler implements Function1 {
    /**
     * Every label, including the 1 passed by ActionHandler, reaches the same onLoaded.
     */
    public final int label;
    public final RequestQueue binding;

    public AdDisplayHandler(RequestQueue requestQueue, int n2) {
        this.label = n2;
        this.binding = requestQueue;
    }

    @Override
    public final Object invoke(Object object) {
        RequestQueue requestQueue = this.binding;
        switch (this.label) {
            default: {
                return this.onLoaded((String)object, requestQueue);
            }
            case 0: 
        }
        return this.onLoaded((String)object, requestQueue);
    }

    private final Unit onLoaded(String string, RequestQueue requestQueue) {
        if (string.equals("DISPLAY")) {
            ConstraintLayout adContainer = (ConstraintLayout)requestQueue.inFlight;
            ViewUtils.show(adContainer);
            // The ad and the subscribe prompt are toggled together, so only one of them is visible
            // after a successful display.
            ConstraintLayout subscribe = ((ItemBinding)requestQueue.delivery).subscribeLayout;
            ViewUtils.hide(subscribe);
        } else {
            string.equals("DISPLAY_FAILED");
        }
        return Unit.INSTANCE;
    }
}
