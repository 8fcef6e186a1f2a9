package app.nativeads;

import app.util.AnalyticsLogger;
import app.nativead.AdSize;
import app.nativead.AdType;
import app.nativead.NativeAdLoader;
import app.coroutine.context.Continuation;
import continuations.SuspendLambda;
import functions.AdLoadCallback;
import functions.Function2;
import coroutines.CoroutineScope;
import results.ResultUtils;
import core.UnitValue;
import checks.Intrinsics;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Second step of the reader native load, run on the main dispatcher. It requests the ad with the
 * layout, size and placement that ReaderNativeSetupCoroutine stored on the holder.
 */
public final class ReaderNativeLoader extends SuspendLambda implements Function2 {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final NativeAdHolder holder;
    public final AdLoadCallback callback;

    public ReaderNativeLoader(WeakReference<Activity> activityRef, NativeAdHolder nativeAdHolder,
                              AdLoadCallback adLoadCallback, Continuation continuation) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.holder = nativeAdHolder;
        this.callback = adLoadCallback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NativeAdHolder nativeAdHolder = holder;
        AdLoadCallback adLoadCallback = this.callback;
        ReaderNativeLoader baseContinuationImpl = new ReaderNativeLoader(activityRef, nativeAdHolder, adLoadCallback, continuation);
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ReaderNativeLoader baseContinuationImpl = (ReaderNativeLoader) create((Continuation) obj2, coroutineScope);
        UnitValue unit = UnitValue.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();

        // The activity may have been collected between the setup step and this one.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");
            return UnitValue.INSTANCE;
        }
        final Number num = (Number) this.holder.layoutId;
        // A missing layout or size returns without calling the callback, so neither LOADED nor
        // LOAD_FAILED is sent.
        if (num == null) {
            return UnitValue.INSTANCE;
        }
        final int intValue = num.intValue();
        AdSize adSize = (AdSize) this.holder.adSize;
        if (adSize == null) {
            return UnitValue.INSTANCE;
        }
        final AdLoadCallback adLoadCallback = this.callback;
        // Placement names other than READER_NATIVE and READER_NATIVE_OW log no request event.
        if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE")) {
            AnalyticsLogger.logEvent("reader_native_request", null);
        } else if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE_OW")) {
            AnalyticsLogger.logEvent("reader_native_ow_request", null);
        }

        // Starts at READER_NATIVE, so an unrecognised placement is still requested as
        // READER_NATIVE.
        AdType adType = AdType.READER_NATIVE;
        if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE")) {
            adType = AdType.READER_NATIVE;
        } else if (Intrinsics.areEqual(this.holder.language, "READER_NATIVE_OW")) {
            adType = AdType.READER_NATIVE_OW;
        }

        // The callback order matters. The holder-first one handles a loaded ad and the
        // callback-first one a failed load.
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
