package app.splash;

import com.example.alldocumentreader.ui.actiivites.splash.SplashForMerge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the merge-share splash runs after its splash ad: MainActivity with the shared files, and the
 * splash closes. Every step does the same.
 */
public final class MergeSplashStep implements Function0<Unit> {
    public final SplashForMerge activity;
    public final int step;

    public MergeSplashStep(SplashForMerge activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        activity.launchMainActivity();
        activity.finish();
        return Unit.INSTANCE;
    }
}
