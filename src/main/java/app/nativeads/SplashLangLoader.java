/*
 * Second stage of the language-screen native load, launched on the main dispatcher by
 * SplashLangSetupCoroutine after it has filled the holder. It runs without suspending. It resolves
 * the activity, reads layoutId and adSize, logs a request event and picks the ad type from
 * language. It then calls NativeAdLoader.load with success and failure SplashLangLoadCallback
 * instances.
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

public final class SplashLangLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final NativeAdHolder holder;
    public final Function1 callback;
    public final String language;

    public SplashLangLoader(Continuation continuation, Function1 adLoadCallback, NativeAdHolder nativeAdHolder,
                           String language, WeakReference<Activity> activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.holder = nativeAdHolder;
        this.callback = adLoadCallback;
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Function1 adLoadCallback = callback;
        String language1 = language;
        WeakReference<Activity> activityRef1 = activityRef;
        SplashLangLoader baseContinuationImpl = new SplashLangLoader(completion, adLoadCallback, holder, language1, activityRef1);
        baseContinuationImpl.result = value;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SplashLangLoader baseContinuationImpl = (SplashLangLoader) create(coroutineScope, (Continuation) obj2);
        // Each launch gets a new instance from create, which is run directly, and Unit is
        // returned.
        Unit unit = Unit.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();
        // If the activity is gone, the attempt reports LOAD_FAILED and leaves adResult untouched.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");
            return UnitValue.INSTANCE;
        }

        final Number num = (Number) this.holder.layoutId;
        // A null layout or size returns silently with no callback. The setup coroutine sets both
        // on each path that launches this.
        if (num == null) {
            return UnitValue.INSTANCE;
        }
        final int intValue = num.intValue();
        AdSize adSize = (AdSize) this.holder.adSize;
        if (adSize == null) {
            return UnitValue.INSTANCE;
        }
        final Function1 adLoadCallback = this.callback;

        // the request event follows the placement stored on the holder
        if (Intrinsics.areEqual(this.holder.language, "SPLASH_LANG_NATIVE")) {
            AnalyticsLogger.logEvent("splash_lang_native_request", null);
        } else {
            // Any holder.language other than SPLASH_LANG_NATIVE, including null, logs the settings
            // event.
            AnalyticsLogger.logEvent("setting_lang_native_request", null);
        }

        // The type comes from this.language, while the event came from holder.language; the setup
        // coroutine sets both to the same string. language must be non-null here because equals is
        // called on it, and any value other than SPLASH_LANG_NATIVE maps to SETTING_LANG_NATIVE.
        String language1 = this.language;
        AdType adType;
        if (language1.equals("SPLASH_LANG_NATIVE")) {
            adType = AdType.SPLASH_LANG_NATIVE;
        } else {
            adType = AdType.SETTING_LANG_NATIVE;
        }

        NativeAdLoader.load(
                activity,
                intValue,
                adType,
                new SplashLangLoadCallback(holder, adLoadCallback),
                new SplashLangLoadCallback(callback, holder),
                adSize
        );

        return UnitValue.INSTANCE;
    }
}
