package app.splash;

import android.content.Intent;

import app.util.PdfFileUtils;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForSplit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the split-share splash runs after its splash ad: MainActivity, with the shared file for
 * "SPLIT" when one was resolved, and the splash closes. Every step does the same.
 */
public final class SplitSplashStep implements Function0<Unit> {
    public final SplashForSplit activity;
    public final int step;

    public SplitSplashStep(SplashForSplit activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.mainIntent = intent;
        if (activity.fileData != null) {
            PdfFileUtils.putFileExtras(intent, activity.fileData, "SPLIT");
        }
        activity.startActivity(intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
