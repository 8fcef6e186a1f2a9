/*
 * View whose behavior depends on which constructor built it. The activity form sets a fixed
 * background color and reports every touch as unhandled, while the plain Context form reports no
 * system UI visibility flags and handles touches as a normal view.
 */
package ui.overlay;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import app.reader2.BaseActivity;

public final class OverlayView extends View {
    // 0 when created for a HostActivity, 1 when created from a plain Context
    public final int mode;

    public OverlayView(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override
    public int getWindowSystemUiVisibility() {
        switch (this.mode) {
            case 1:
                return 0;
            default:
                return super.getWindowSystemUiVisibility();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // Returning false means the overlay does not consume the touch.
                return false;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    public OverlayView(BaseActivity hostActivity) {
        super(hostActivity);
        this.mode = 0;
        int parseColor = Color.parseColor("#3BFF7F0E");
        setBackgroundColor(parseColor);
    }
}
