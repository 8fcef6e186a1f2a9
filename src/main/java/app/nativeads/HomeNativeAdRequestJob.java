package app.nativeads;

import app.nativead.AdSize;

import app.nativead.AdType;

import app.nativead.NativeAdLoader;

import android.app.Activity;

/**
 * Requests a HOME_NATIVE ad with the layout and size fixed at construction. It holds the activity
 * strongly and does no activity, purchase or config checks of its own.
 */
public final class HomeNativeAdRequestJob extends E8.g_2 implements L8.p_2 {

    public final Activity activity;
    public final int layoutRes;
    public final AdSize adSize;
    public final NativeAdManager manager;
    public final L8.l_2 callback;

    public HomeNativeAdRequestJob(Activity activity, int layoutRes, AdSize adSize, NativeAdManager manager, L8.l_2 callback, C8.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.layoutRes = layoutRes;
        this.adSize = adSize;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object k(Object result) {
        y6.b_2.b(result);
        AdType adType = AdType.HOME_NATIVE;
        // Kind 0 handles success and kind 1 handles failure. Both report through the same
        // callback.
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
        return y8.j.a;
    }

    @Override
    public final C8.d_2 a(C8.d_2 continuation, Object o) {
        // The scope object is dropped because k never reads it.
        return new HomeNativeAdRequestJob(activity, layoutRes, adSize, manager, callback, continuation);
    }

    @Override
    public final Object f(Object o, Object o2) {
        HomeNativeAdRequestJob anon = (HomeNativeAdRequestJob) a((C8.d_2) o2, (V8.v_2) o);
        y8.j unitValue = y8.j.a;
        anon.k(unitValue);
        return unitValue;
    }
}
