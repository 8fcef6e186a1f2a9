/*
 * First stage of a reader native-ad load, run on the IO dispatcher from NativeAdHolder.loadAd. It
 * reports LOAD_FAILED when the activity is gone, the app is purchased, there is no network or the
 * placement's remote-config slot is disabled. Otherwise it writes the reload interval, layout,
 * size and language into the shared holder. It then launches ReaderNativeLoader on the main
 * dispatcher, which reads those fields.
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

public final class ReaderNativeSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final WeakReference<Activity> activityRef;
    public final Function1 callback;
    public final NativeAdHolder holder;
    public final String language;

    public ReaderNativeSetupCoroutine(final Continuation continuation, final Function1 adLoadCallback, NativeAdHolder nativeAdHolder, final String language, final WeakReference<Activity> activityRef) {
        super(2, continuation);
        this.activityRef = activityRef;
        this.callback = adLoadCallback;
        this.holder = nativeAdHolder;
        this.language = language;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        ReaderNativeSetupCoroutine baseContinuationImpl = new ReaderNativeSetupCoroutine(continuation, this.callback, this.holder, this.language, this.activityRef);
        baseContinuationImpl.result = obj;
        return baseContinuationImpl;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final ReaderNativeSetupCoroutine baseContinuationImpl = (ReaderNativeSetupCoroutine) this.create(coroutineScope, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        baseContinuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultUtils.throwOnFailure(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.result;
        final Activity activity = this.activityRef.get();

        // Only this refusal leaves adResult as it was; the later ones mark the attempt finished
        // with (null, TRUE).
        if (activity == null) {
            this.callback.invoke("LOAD_FAILED");

            return UnitValue.INSTANCE;
        }
        if (AppStateUtils.isPurchased(activity)) {
            this.callback.invoke("LOAD_FAILED");
            final Pair adResult = new Pair(null, Boolean.TRUE);
            this.holder.adResult = adResult;
            return UnitValue.INSTANCE;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            this.callback.invoke("LOAD_FAILED");
            final Pair adResult2 = new Pair(null, Boolean.TRUE);
            this.holder.adResult = adResult2;
            return UnitValue.INSTANCE;
        }
        // language must be non-null, since equals is called on it. READER_NATIVE is configured by
        // adSlot10 and READER_NATIVE_OW by adSlot11. Any other value skips the enable check and
        // keeps the holder's previous reload interval.
        if (this.language.equals("READER_NATIVE")) {
            final AdElementModel adSlot10 = RemoteConfigHolder.adSlot10;
            // a missing slot or flag counts as enabled
            final Boolean enable = adSlot10 != null ? adSlot10.getEnable() : null;
            if (!(enable != null ? enable : true)) {
                this.callback.invoke("LOAD_FAILED");
                final Pair adResult3 = new Pair(null, Boolean.TRUE);
                this.holder.adResult = adResult3;
                return UnitValue.INSTANCE;
            }
            final NativeAdHolder ref$ObjectRef = this.holder;
            final AdElementModel adSlot11 = RemoteConfigHolder.adSlot10;
            final Long adReloadTime = (adSlot11 != null) ? adSlot11.getAdReloadTime() : null;
            // The reload time is in seconds with a 30-second fallback: adReloadTime 45 gives 45000
            // ms, and a missing value gives 30000. The ternary unboxes to long, so the product is
            // computed as a long.
            ref$ObjectRef.reloadIntervalMillis = 1000 * (adReloadTime != null ? adReloadTime : 30);
        } else {
            if (this.language.equals("READER_NATIVE_OW")) {
                final AdElementModel adSlot12 = RemoteConfigHolder.adSlot11;
                final Boolean enable = adSlot12 != null ? adSlot12.getEnable() : null;
                if (!(enable != null ? enable : true)) {
                    this.callback.invoke("LOAD_FAILED");
                    final Pair adResult4 = new Pair(null, Boolean.TRUE);
                    this.holder.adResult = adResult4;
                    return UnitValue.INSTANCE;
                }
                final NativeAdHolder ref$ObjectRef2 = this.holder;
                final AdElementModel adSlot13 = RemoteConfigHolder.adSlot11;
                final Long adReloadTime2 = (adSlot13 != null) ? adSlot13.getAdReloadTime() : null;
                ref$ObjectRef2.reloadIntervalMillis = 1000 * (adReloadTime2 != null ? adReloadTime2 : 30);
            }
        }
        // These fields must be set before the launch below, because the loader returns silently
        // when layoutId or adSize is null. Both reader placements get the same layout and size.
        this.holder.layoutId = new Integer(R.layout.ad_layout_adaptive_banner);
        this.holder.adSize = AdSize.BANNER_SIZE;
        final NativeAdHolder ref$ObjectRef3 = this.holder;
        final String language = this.language;
        ref$ObjectRef3.language = language;
        final WeakReference weakRef = new WeakReference(activity);
        // The setup ends here without waiting for the load. The loader runs on the main dispatcher
        // with its own weak reference to the activity.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReaderNativeLoader(weakRef, this.holder, this.callback, null));

        return UnitValue.INSTANCE;
    }
}
