/*
 * A coroutine body that saves a brightness value to the private "BRIGHTNESS_FILE" preferences
 * under "BRIGHTNESS". create builds a fresh copy carrying the same activity and brightness for
 * each continuation. invoke builds that copy and runs its body once.
 */
package app.reader2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.Unit;

public final class BrightnessSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final float brightness;

    public BrightnessSaver(BaseActivity baseActivity, float brightness, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.brightness = brightness;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrightnessSaver(activity, brightness, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BrightnessSaver brightnessSaver = (BrightnessSaver) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke returns Unit right after it.
        brightnessSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Intrinsics.checkNotNullParameter(activity, "context");
        // Mode 0 is MODE_PRIVATE. apply commits in memory at once and writes to disk in the
        // background.
        activity.getSharedPreferences("BRIGHTNESS_FILE", 0).edit().putFloat("BRIGHTNESS", this.brightness).apply();
        return Unit.INSTANCE;
    }
}
