/*
 * Coroutine body that issues the home native ad request with values fixed when it is built: the
 * activity, the layout resource and the ad size. When run, it builds kind 0 and kind 1
 * HomeNativeAdLoadCallback instances for the same manager and callback. It passes them to
 * NativeAdLoader as the loaded and failed handlers for the HOME_NATIVE type. The activity is held
 * strongly, and nothing here checks it or sets isLoading, so the caller must pass a live activity
 * and a usable size.
 */
package app.nativeads;

import app.nativead.AdSize;

import app.nativead.AdType;

import app.nativead.NativeAdLoader;

import android.app.Activity;

public final class HomeNativeAdRequestJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Activity activity;
    public final int layoutRes;
    public final AdSize adSize;
    public final NativeAdManager manager;
    public final kotlin.jvm.functions.Function1 callback;

    public HomeNativeAdRequestJob(Activity activity, int layoutRes, AdSize adSize, NativeAdManager manager, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.adSize = adSize;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AdType adType = AdType.HOME_NATIVE;
        HomeNativeAdLoadCallback onLoaded = new HomeNativeAdLoadCallback(manager, callback, 0);
        HomeNativeAdLoadCallback onFailed = new HomeNativeAdLoadCallback(manager, callback, 1);
        NativeAdLoader.load(
            activity,
            layoutRes,
            adType,
            onLoaded,
            onFailed,
            adSize
        );
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; the copy carries only the captured request values.
        return new HomeNativeAdRequestJob(activity, layoutRes, adSize, manager, callback, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Runs the body directly. It never returns a suspension marker, so the request is started
        // before invoke returns Unit.
        HomeNativeAdRequestJob anon = (HomeNativeAdRequestJob) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        anon.invokeSuspend(unitValue);
        return unitValue;
    }
}
