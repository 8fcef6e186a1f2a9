/*
 * First stage of the language-screen native load, run on the IO dispatcher from
 * NativeAdHolder.loadAd for type 0. It reports LOAD_FAILED when the activity is gone, the app is
 * purchased, there is no network or the placement's remote-config slot is disabled. Otherwise it
 * stores the reload interval, native layout, full native size and language on the shared holder.
 * It then launches SplashLangLoader on the main dispatcher to make the request.
 */
package app.nativeads;

import app.util.AppStateUtils;
import app.nativead.AdSize;
import app.remoteconfig.RemoteConfigHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

import android.app.Activity;

import com.example.filereader.R;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import java.lang.ref.WeakReference;
import core.UnitValue;
import results.ResultUtils;

public final class SplashLangSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final Function1 callback;
    public final NativeAdHolder holder;
    public final String language;

    public SplashLangSetupCoroutine(Continuation continuation, Function1 adLoadCallback, NativeAdHolder nativeAdHolder,
                                    String language, WeakReference<Activity> activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.callback = adLoadCallback;
        this.holder = nativeAdHolder;
        this.language = language;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SplashLangSetupCoroutine baseContinuationImpl = new SplashLangSetupCoroutine(continuation, this.callback, this.holder, this.language, activityRef);
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SplashLangSetupCoroutine baseContinuationImpl = (SplashLangSetupCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Activity activity = (Activity) this.activityRef.get();

        // Only the missing-activity case leaves adResult as it was; every other refusal stores
        // (null, TRUE), marking the attempt finished with no ad.
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");

            return UnitValue.INSTANCE;
        }
        if (AppStateUtils.isPurchased(activity)) {
            this.callback.invoke("LOAD_FAILED");
            Pair adResult = new Pair(null, Boolean.TRUE);
            this.holder.adResult = adResult;
            return UnitValue.INSTANCE;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            this.callback.invoke("LOAD_FAILED");
            Pair adResult2 = new Pair(null, Boolean.TRUE);
            this.holder.adResult = adResult2;
            return UnitValue.INSTANCE;
        }
        // language must be non-null. SPLASH_LANG_NATIVE is configured by adSlot5 and every other
        // value by adSlot20, so unlike the reader setup, no branch skips the enable check.
        if (this.language.equals("SPLASH_LANG_NATIVE")) {
            AdElementModel adSlot5 = RemoteConfigHolder.adSlot5;
            // a missing slot or flag counts as enabled
            Boolean enable = adSlot5 != null ? adSlot5.getEnable() : null;
            if (!(enable != null ? enable : true)) {
                this.callback.invoke("LOAD_FAILED");
                Pair adResult3 = new Pair(null, Boolean.TRUE);
                this.holder.adResult = adResult3;
                return UnitValue.INSTANCE;
            }
            NativeAdHolder nativeAdHolder = this.holder;
            AdElementModel adSlot52 = RemoteConfigHolder.adSlot5;
            Long adReloadTime = adSlot52 != null ? adSlot52.getAdReloadTime() : null;
            // A missing slot or reload time falls back to 30 seconds.
            if (adReloadTime == null) {
                adReloadTime = Long.valueOf(30);
            }

            // Converts seconds to milliseconds: a configured 20 gives 20000 ms, and the fallback
            // gives 30000 ms. The Long unboxes, so the multiplication is done as a long.
            nativeAdHolder.reloadIntervalMillis = adReloadTime * 1000;
            this.holder.layoutId = new Integer(R.layout.ad_layout_native);
            this.holder.adSize = AdSize.NATIVE_FULL;
        } else {
            // Mirrors the splash branch with a different config slot; both placements end up with
            // the same layout and size.
            AdElementModel adSlot20 = RemoteConfigHolder.adSlot20;
            Boolean enable = adSlot20 != null ? adSlot20.getEnable() : null;
            if (!(enable != null ? enable : true)) {
                this.callback.invoke("LOAD_FAILED");
                Pair adResult4 = new Pair(null, Boolean.TRUE);

                this.holder.adResult = adResult4;
                return UnitValue.INSTANCE;
            }
            NativeAdHolder nativeAdHolder2 = this.holder;
            AdElementModel adSlot202 = RemoteConfigHolder.adSlot20;
            Long adReloadTime2 = adSlot202 != null ? adSlot202.getAdReloadTime() : null;
            if (adReloadTime2 == null) {
                adReloadTime2 = Long.valueOf(30);
            }
            nativeAdHolder2.reloadIntervalMillis = adReloadTime2 * 1000;
            this.holder.layoutId = new Integer(R.layout.ad_layout_native);
            this.holder.adSize = AdSize.NATIVE_FULL;
        }
        // Set after the branch, so the loader's event check on holder.language agrees with the
        // type it derives from its own copy of the same string.
        NativeAdHolder nativeAdHolder3 = this.holder;
        String str = this.language;
        nativeAdHolder3.language = str;

        WeakReference weakRef = new WeakReference(activity);
        // The holder fields above must be in place before this launch. This coroutine returns
        // without awaiting the load, and the outcome arrives through callback.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SplashLangLoader(null, this.callback, this.holder, str, weakRef));

        return UnitValue.INSTANCE;
    }
}
