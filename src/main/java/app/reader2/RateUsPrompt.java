package app.reader2;

import C8.Continuation;

import E8.SuspendLambda;

import L8.Function2;

import M8.Intrinsics;

import T8.StringsKt;

import V8.CoroutineScope;

import android.content.SharedPreferences;

import app.fileops.FileActions;

import app.filedialog.RatingDialogFragment;

import app.files.CompositeAction;

import app.util.RateUsState;

import h0.FragmentManager;

import java.util.concurrent.TimeUnit;

import y6.ResultKt;

import y8.Unit;

/**
 * Coroutine body that may show the rating dialog. It sends the dialog's events to both the state
 * view model and the activity.
 */
public final class RateUsPrompt extends SuspendLambda implements Function2 {
    public final BaseActivity activity;

    public RateUsPrompt(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new RateUsPrompt(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RateUsPrompt rateUsPrompt = (RateUsPrompt) a((Continuation) obj2, coroutineScope);
        Unit unit = Unit.a;
        rateUsPrompt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        BaseActivity baseActivity = this.activity;
        FileActions fileActions = baseActivity.getStateViewModel();
        FragmentManager fragmentManager = baseActivity.u();
        Intrinsics.d(fragmentManager, "getSupportFragmentManager(...)");
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("_RATE_US_PREF_FILE", 0);
        // When no time is stored this is 0, so the first check passes the 24-hour test. The gap
        // must be strictly greater than 24 hours.
        long lastShown = sharedPreferences.getLong("_CURRENT_TIME", 0L);
        // Show the rating dialog at most once per day, and never over the PDF viewer
        if (RateUsState.enabled && currentTimeMillis - lastShown > TimeUnit.HOURS.toMillis(24L) && !StringsKt.c(baseActivity.toString(), "PDFViewActivity", false)) {
            // The flag is cleared and the time is stored before the dialog is built. A later run
            // therefore sees the prompt as already shown, even if showing it fails. The PDF-viewer
            // check matches on the activity's toString().
            RateUsState.enabled = false;
            sharedPreferences.edit().putLong("_CURRENT_TIME", currentTimeMillis).apply();
            RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
            ratingDialogFragment.eventSink = new CompositeAction(fileActions, baseActivity);
            ratingDialogFragment.source = "RATE_US";
            ratingDialogFragment.d0(fragmentManager, ratingDialogFragment.V);
        }
        return Unit.a;
    }
}
