package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the in-app update helper runs when no update flow is started (offline, or the check
 * failed): the splash goes on to consent and ads. Step 1 comes from showPromptIfNeeded, step 2 from
 * saveNotificationSettings; both go on the same way.
 */
public final class SplashStep implements Function0<Unit> {
    public final SplashBaseActivity activity;
    public final int step;

    public SplashStep(SplashBaseActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        activity.checkConsentAndAds();
        return Unit.INSTANCE;
    }
}
