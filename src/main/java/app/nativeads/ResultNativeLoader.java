package app.nativeads;

import app.util.AnalyticsLogger;
import app.nativead.AdType;
import app.nativead.AdSize;
import app.nativead.NativeAdLoader;
import app.coroutine.context.Continuation;
import continuations.SuspendLambda;
import functions.AdLoadCallback;
import functions.Function2;
import coroutines.CoroutineScope;
import results.ResultUtils;
import core.UnitValue;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Requests the tool-result native with the layoutRes and adSize stored on ResultNativeHolder.
 * There is a single placement, so the event and ad type are fixed.
 */
public final class ResultNativeLoader extends SuspendLambda implements Function2 {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final ResultNativeHolder holder;
    public final AdLoadCallback callback;

    public ResultNativeLoader(WeakReference<Activity> activityRef, ResultNativeHolder nativeAdHolder,
                              AdLoadCallback adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.holder = nativeAdHolder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ResultNativeHolder nativeAdHolder = holder;
        AdLoadCallback adLoadCallback = this.callback;
        ResultNativeLoader baseContinuationImpl = new ResultNativeLoader(activityRef, nativeAdHolder, adLoadCallback, continuation);
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResultNativeLoader baseContinuationImpl = (ResultNativeLoader) create((Continuation) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        // invokeSuspend runs to completion here. Its value is discarded and Unit is always
        // returned.
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();

        // The activity may have been collected since the request was queued.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");
            return UnitValue.INSTANCE;
        }
        final Number num = (Number) this.holder.layoutRes;
        // A missing layout or size returns without calling the callback, so neither LOADED nor
        // LOAD_FAILED is sent.
        if (num == null) {
            return UnitValue.INSTANCE;
        }
        final int layoutIdRes = num.intValue();
        AdSize adSize = (AdSize) this.holder.adSize;
        if (adSize == null) {
            return UnitValue.INSTANCE;
        }
        final AdLoadCallback adLoadCallback = this.callback;
        AnalyticsLogger.logEvent("result_native_request", null);
        // The callback order matters. The holder-first one handles a loaded ad and the
        // callback-first one a failed load.
        NativeAdLoader.load(
                activity,
                layoutIdRes,
                AdType.TOOL_RESULT_NATIVE,
                new ResultNativeLoadCallback(holder, adLoadCallback),
                new ResultNativeLoadCallback(callback, holder),
                adSize
        );

        return UnitValue.INSTANCE;
    }
}
