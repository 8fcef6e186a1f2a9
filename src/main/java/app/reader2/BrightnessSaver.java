package app.reader2;

import C8.Continuation;

import E8.SuspendLambda;

import L8.Function2;

import M8.Intrinsics;

import V8.CoroutineScope;

import y6.ResultKt;

import y8.Unit;

/**
 * Coroutine body that saves one brightness value. Every run overwrites the previous value, because
 * the file and key are always the same.
 */
public final class BrightnessSaver extends SuspendLambda implements Function2 {
    public final BaseActivity activity;
    public final float brightness;

    public BrightnessSaver(BaseActivity baseActivity, float brightness, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.brightness = brightness;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new BrightnessSaver(activity, brightness, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BrightnessSaver brightnessSaver = (BrightnessSaver) a((Continuation) obj2, coroutineScope);
        Unit unit = Unit.a;
        brightnessSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        Intrinsics.e(activity, "context");
        // apply() writes to disk asynchronously, so the value may not be stored yet when this
        // returns.
        activity.getSharedPreferences("BRIGHTNESS_FILE", 0).edit().putFloat("BRIGHTNESS", this.brightness).apply();
        return Unit.a;
    }
}
