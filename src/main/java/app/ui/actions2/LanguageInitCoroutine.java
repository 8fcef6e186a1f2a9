/*
 * Starts the two steps that follow a language choice by launching LanguageSaveCoroutine and
 * NavigateAfterLanguageCoroutine as sibling coroutines in the scope this one was started in.
 * create records that scope in the scope field, which invokeSuspend casts and uses. invoke must
 * therefore go through create rather than call invokeSuspend on an unbound instance.
 */
package app.ui.actions2;

import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LanguageInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final LocalizationActivity activity;

    public LanguageInitCoroutine(LocalizationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LanguageInitCoroutine coroutine = new LanguageInitCoroutine(activity, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        return ((LanguageInitCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both launches use the scope's own context and the default start, so they are scheduled
        // independently. Nothing here makes navigation wait for the save to finish.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageSaveCoroutine(activity, null));
        // The value returned is the Job of the navigation launch, not Unit.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateAfterLanguageCoroutine(activity, null));
    }
}
