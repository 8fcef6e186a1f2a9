/*
 * A coroutine body that decides whether to show the rating dialog. It reads the last-shown time
 * from the "_RATE_US_PREF_FILE" preferences. It shows the dialog only if the global RateUsState
 * flag is on, more than 24 hours have passed, and the activity's string contains no
 * "PDFViewActivity". When it shows the dialog, it clears the flag, stores the new time and wires
 * the dialog's events to the activity's FileActions.
 */
package app.reader2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;

import app.fileops.FileActions;

import app.filedialog.RatingDialogFragment;

import app.files.CompositeAction;

import app.util.RateUsState;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;

import kotlin.Unit;

public final class RateUsPrompt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;

    public RateUsPrompt(BaseActivity baseActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RateUsPrompt(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        RateUsPrompt rateUsPrompt = (RateUsPrompt) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rateUsPrompt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BaseActivity baseActivity = this.activity;
        FileActions fileActions = baseActivity.getStateViewModel();
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = baseActivity.getSharedPreferences("_RATE_US_PREF_FILE", 0);
        // Defaults to 0 when never stored, so the first check always passes: the current time
        // minus 0 far exceeds 24 hours.
        long lastShown = sharedPreferences.getLong("_CURRENT_TIME", 0L);
        // Show the rating dialog at most once per day, and never over the PDF viewer
        if (RateUsState.enabled && currentTimeMillis - lastShown > TimeUnit.HOURS.toMillis(24L) && !StringsKt.contains(baseActivity.toString(), "PDFViewActivity", false)) {
            // Clearing the flag blocks further prompts in this process even after 24 hours. The
            // stored time starts the next window: shown at T, eligible again only after T +
            // 86,400,000 ms.
            RateUsState.enabled = false;
            sharedPreferences.edit().putLong("_CURRENT_TIME", currentTimeMillis).apply();
            RatingDialogFragment ratingDialogFragment = new RatingDialogFragment();
            // The dialog's events go to a CompositeAction built from this activity's FileActions
            // and the activity itself.
            ratingDialogFragment.eventSink = new CompositeAction(fileActions, baseActivity);
            ratingDialogFragment.source = "RATE_US";
            // A newly created fragment has no tag yet, so this passes null as the tag.
            ratingDialogFragment.show(fragmentManager, ratingDialogFragment.getTag());
        }
        return Unit.INSTANCE;
    }
}
