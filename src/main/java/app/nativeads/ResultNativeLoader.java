/*
 * Coroutine body that requests the tool-result native ad for a DocListingNativeAdHolder. It runs
 * straight through without suspending. It resolves the weakly held activity, reads layoutRes and
 * adSize from the holder and logs the request event. It then passes success and failure
 * ResultNativeLoadCallback instances to NativeAdLoader.load with the fixed TOOL_RESULT_NATIVE
 * type.
 */
package app.nativeads;

import app.util.AnalyticsLogger;
import app.nativead.AdType;
import app.nativead.AdSize;
import app.nativead.NativeAdLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Activity;

import java.lang.ref.WeakReference;
import core.UnitValue;
import results.ResultUtils;

public final class ResultNativeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final DocListingNativeAdHolder holder;
    public final Function1 callback;

    public ResultNativeLoader(WeakReference<Activity> activityRef, DocListingNativeAdHolder nativeAdHolder,
                              Function1 adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.holder = nativeAdHolder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocListingNativeAdHolder nativeAdHolder = holder;
        Function1 adLoadCallback = this.callback;
        ResultNativeLoader baseContinuationImpl = new ResultNativeLoader(activityRef, nativeAdHolder, adLoadCallback, continuation);
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ResultNativeLoader baseContinuationImpl = (ResultNativeLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();

        // A collected activity reports LOAD_FAILED without touching holder.adResult.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");
            return UnitValue.INSTANCE;
        }
        final Number num = (Number) this.holder.layoutRes;
        // With no layout or size this returns without invoking the callback, so the caller gets no
        // outcome for this attempt. Whoever launches it must set both fields first.
        if (num == null) {
            return UnitValue.INSTANCE;
        }
        final int layoutIdRes = num.intValue();
        AdSize adSize = (AdSize) this.holder.adSize;
        if (adSize == null) {
            return UnitValue.INSTANCE;
        }
        final Function1 adLoadCallback = this.callback;
        AnalyticsLogger.logEvent("result_native_request", null);
        // The (holder, callback) instance is the success handler and the (callback, holder)
        // instance is the failure handler; swapping the arguments swaps the roles.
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
