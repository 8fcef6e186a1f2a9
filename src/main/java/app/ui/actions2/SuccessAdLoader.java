package app.ui.actions2;

import app.ui2.ItemHeaderBinding;
import app.util.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.example.alldocumentreader.ui.actiivites.SuccessActivity;

// Coroutine body that hides the ad container of the success screen.
public final class SuccessAdLoader extends E8.g_2 implements L8.p_2 {
    public final SuccessActivity activity;

    public SuccessAdLoader(SuccessActivity successActivity, C8.d_2 continuation) {
        super(2, continuation);
        this.activity = successActivity;
    }

    /**
     * Each continuation gets a new instance bound to the same activity.
     */
    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object obj) {
        return new SuccessAdLoader(this.activity, continuation);
    }

    /**
     * Runs the body: it hides the ad container and returns unitValue.
     */
    @Override
    public final Object k(Object obj) {
        y8.j unitValue = y8.j.a;
        y6.b_2.b(obj);
        int num = SuccessActivity.initialValue;
        ConstraintLayout constraintLayout = ((ItemHeaderBinding) this.activity.getBinding()).adContainer;
        M8.j.d(constraintLayout, "adContainer");
        ViewUtils.hide(constraintLayout);
        return unitValue;
    }

    /**
     * Builds a new instance through a and runs it, so repeated invocations never share state.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        y8.j unitValue = y8.j.a;
        ((SuccessAdLoader) a((C8.d_2) obj2, (V8.v_2) obj)).k(unitValue);
        return unitValue;
    }
}
