/*
 * Runs as a coroutine body that decides whether a document-listing native ad may load. If it may,
 * it configures the shared DocListingNativeAdHolder and launches ResultNativeLoader on the main
 * dispatcher. invoke builds a fresh copy through create and runs invokeSuspend once. That body
 * checks, in order, that the activity is still alive, that no purchase is recorded, that the
 * network is up and that ad slot 7 is enabled in remote config. Each failed check reports
 * "LOAD_FAILED" to the callback, and all but the first also store a (null, true) pair in the
 * holder's adResult.
 */
package app.nativeads;

import app.util.AppStateUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.remoteconfig.RemoteConfigHolder;

import app.nativead.AdSize;



import kotlin.Pair;
import kotlin.Unit;

import kotlin.ResultKt;

import android.app.Activity;

import com.example.filereader.R;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import java.lang.ref.WeakReference;
import results.ResultUtils;

public final class AdLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Held weakly so a pending task does not keep the activity reachable; a cleared reference ends
     * the task with a failure report.
     */
    public final WeakReference activityRef;
    public final Function1 callback;
    public final DocListingNativeAdHolder $state;
    public final String placement;

    public AdLoadTask(WeakReference activityRef, Function1 callback, DocListingNativeAdHolder state, String placement, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activityRef = activityRef;
        this.callback = callback;
        this.$state = state;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new task carrying the same captured values; the scope argument is
        // stored so invokeSuspend can read it.
        AdLoadTask task = new AdLoadTask(this.activityRef, this.callback, this.$state, this.placement, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AdLoadTask task = (AdLoadTask) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is not needed and Unit is returned
        // directly.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Activity activity = (Activity) this.activityRef.get();
        Unit unit = Unit.INSTANCE;
        Function1 adLoadCallback = this.callback;
        // A cleared activity reference reports failure but leaves adResult untouched, unlike the
        // later checks.
        if (activity == null) {
            adLoadCallback.invoke("LOAD_FAILED");
            return unit;
        }
        boolean purchased = AppStateUtils.isPurchased(activity);
        DocListingNativeAdHolder docListingNativeAdHolder = this.$state;
        if (purchased) {
            adLoadCallback.invoke("LOAD_FAILED");
            docListingNativeAdHolder.adResult = new Pair(null, Boolean.TRUE);
            return unit;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            adLoadCallback.invoke("LOAD_FAILED");
            docListingNativeAdHolder.adResult = new Pair(null, Boolean.TRUE);
            return unit;
        }
        AdElementModel adElementModel = RemoteConfigHolder.adSlot7;
        Boolean enable;
        boolean enabled;
        // A missing slot or a null enable flag counts as enabled, so only an explicit false blocks
        // the load.
        if (adElementModel != null && (enable = adElementModel.getEnable()) != null) {
            enabled = enable;
        } else {
            enabled = true;
        }
        if (!enabled) {
            adLoadCallback.invoke("LOAD_FAILED");
            docListingNativeAdHolder.adResult = new Pair(null, Boolean.TRUE);
            return unit;
        }
        AdElementModel reloadModel = RemoteConfigHolder.adSlot7;
        Long adReloadTime;
        long reloadSeconds;
        // Falls back to 30 when the slot or its reload time is absent; that default is stored
        // below as 30000.
        if (reloadModel != null && (adReloadTime = reloadModel.getAdReloadTime()) != null) {
            reloadSeconds = adReloadTime;
        } else {
            reloadSeconds = 30L;
        }
        // remote config gives seconds, the holder keeps milliseconds
        docListingNativeAdHolder.reloadIntervalMs = reloadSeconds * 1000;
        docListingNativeAdHolder.layoutRes = new Integer(R.layout.layout_native_docs);
        docListingNativeAdHolder.adSize = AdSize.MEDIUM_SIZE;
        docListingNativeAdHolder.placement = this.placement;
        // The loader gets its own weak reference, so it does not hold the activity strongly
        // either.
        WeakReference weakReference = new WeakReference<>(activity);
        kotlinx.coroutines.CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // launch only schedules the loader on a new main-dispatcher scope and returns at once.
        // This task finishes with Unit without waiting, and the loader receives the configured
        // holder and the same callback.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultNativeLoader(weakReference, docListingNativeAdHolder, adLoadCallback, null));
        return unit;
    }
}
