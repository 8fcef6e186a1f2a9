package app.splash;

import com.example.alldocumentreader.ui.actiivites.splash.SplashForCreate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the image-share splash runs after its splash ad: MainActivity with the shared images (it
 * closes the splash). Every step does the same.
 */
public final class CreateSplashStep implements Function0<Unit> {
    public final SplashForCreate activity;
    public final int step;

    public CreateSplashStep(SplashForCreate activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        activity.openMainActivity();
        return Unit.INSTANCE;
    }
}
