package app.background;

import app.ads.AppOpenAdManager;

import com.example.alldocumentreader.core.MyApp;

import iterables.ActivityCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started when the app goes to the background: preloads the app-open ad that is shown when the
 * user comes back. The load result is not needed here (ActivityCallback variant 1 ignores it).
 */
public final class BackgroundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApp application;

    public BackgroundCoroutine(MyApp application, Continuation completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BackgroundCoroutine(application, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((BackgroundCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppOpenAdManager.Companion.getInstance().load(application, new ActivityCallback(1));
        return Unit.INSTANCE;
    }
}
