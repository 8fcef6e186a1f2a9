/*
 * Leaves LocalizationActivity once a language has been chosen. If the screen was opened from the
 * splash flow, it first starts MainActivity and then finishes. Otherwise it only finishes, which
 * returns to the activity below it in the task.
 */
package app.ui.actions2;

import android.content.Intent;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NavigateAfterLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalizationActivity activity;

    public NavigateAfterLanguageCoroutine(LocalizationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NavigateAfterLanguageCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        NavigateAfterLanguageCoroutine coroutine = (NavigateAfterLanguageCoroutine) create(scope, (Continuation) completion);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LocalizationActivity localizationActivity = activity;
        // launchedFromSplash is read when the coroutine runs, so it must be set before then.
        if(localizationActivity.launchedFromSplash) {
            // startActivity comes before finish so that the next screen is requested while this
            // one is still open.
            localizationActivity.startActivity(new Intent(localizationActivity, MainActivity.class));
            localizationActivity.finish();
        } else localizationActivity.finish();
        return Unit.INSTANCE;
    }
}
