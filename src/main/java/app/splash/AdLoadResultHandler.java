package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Told how the splash interstitial load ended ("LOADED", "LOAD_FAILED" or "TIME_OUT"): it shows the
 * ad if there is one, and next runs once the ad is closed or could not be shown.
 */
public final class AdLoadResultHandler implements Function1<String, Unit> {
    public final SplashBaseActivity activity;
    public final Function0 next;

    public AdLoadResultHandler(SplashBaseActivity activity, Function0 next) {
        this.activity = activity;
        this.next = next;
    }

    public final void onResult(String result) {
        if ("LOADED".equals(result)) {
            activity.launch((scope, completion) -> EnqueueWorkKt.enqueueWork(activity, next, completion));
        } else {
            next.invoke();
        }
    }

    @Override
    public Unit invoke(String result) {
        onResult(result);
        return Unit.INSTANCE;
    }
}
