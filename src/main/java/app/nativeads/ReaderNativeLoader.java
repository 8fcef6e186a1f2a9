/*
 * Coroutine body that issues the reader native-ad request once the setup coroutine has filled the
 * holder. It runs to the end without suspending. It resolves the activity, reads layoutId and
 * adSize from the holder, logs a request event and maps holder.language to an ad type. It then
 * passes one success and one failure ReaderNativeLoadCallback to NativeAdLoader.load.
 */
package app.nativeads;

import app.util.AnalyticsLogger;
import app.nativead.AdSize;
import app.nativead.AdType;
import app.nativead.NativeAdLoader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import java.lang.ref.WeakReference;
import core.UnitValue;
import results.ResultUtils;

public final class ReaderNativeLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final NativeAdHolder holder;
    public final Function1 callback;

    public ReaderNativeLoader(WeakReference<Activity> activityRef, NativeAdHolder nativeAdHolder,
                              Function1 adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.holder = nativeAdHolder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NativeAdHolder nativeAdHolder = holder;
        Function1 adLoadCallback = this.callback;
        ReaderNativeLoader baseContinuationImpl = new ReaderNativeLoader(activityRef, nativeAdHolder, adLoadCallback, continuation);
        // The scope receiver is kept in result, where invokeSuspend reads it.
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReaderNativeLoader baseContinuationImpl = (ReaderNativeLoader) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();

        // A collected activity ends the attempt with LOAD_FAILED but leaves holder.adResult
        // unchanged.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");
            return UnitValue.INSTANCE;
        }
        final Number num = (Number) this.holder.layoutId;
        // A missing layout or size returns without calling back, so the caller gets neither LOADED
        // nor LOAD_FAILED. The setup coroutine sets both before launching this.
        if (num == null) {
            return UnitValue.INSTANCE;
        }
        final int intValue = num.intValue();
        AdSize adSize = (AdSize) this.holder.adSize;
        if (adSize == null) {
            return UnitValue.INSTANCE;
        }
        final Function1 adLoadCallback = this.callback;
        if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE")) {
            AnalyticsLogger.logEvent("reader_native_request", null);
        } else if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE_OW")) {
            AnalyticsLogger.logEvent("reader_native_ow_request", null);
        }

        // Any language other than the two reader values falls back to READER_NATIVE and logs no
        // request event.
        AdType adType = AdType.READER_NATIVE;
        if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE")) {
            adType = AdType.READER_NATIVE;
        } else if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE_OW")) {
            adType = AdType.READER_NATIVE_OW;
        }

        // The callbacks' argument order decides their roles: the (holder, callback) instance
        // handles success and the (callback, holder) instance handles failure.
        NativeAdLoader.load(
                activity,
                intValue,
                adType,
                new ReaderNativeLoadCallback(this.holder, adLoadCallback),
                new ReaderNativeLoadCallback(this.callback, this.holder),
                adSize
        );

        return UnitValue.INSTANCE;
    }
}
