/*
 * Decides whether an interstitial may be requested for one ad slot, starts the load, and starts
 * showing an ad through a coroutine. loadAd runs a chain of gates: purchase, connectivity, an ad
 * already held, a busy flag, the remote switch, a skip counter and a session cap. Only when all of
 * them pass does it launch ExitAdLoadWithTimeout on the IO dispatcher. Per-slot instances live in
 * the static fields and are created by AdStateProvider; AdEventCallback writes interstitialAd and
 * isBusy back when a load ends.
 */
package app.ads4;

import android.app.Activity;
import android.util.Log;

import app.remoteconfig.RemoteConfigHolder;
import app.util.AppStateUtils;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.CoroutineScopeKt;

import app.reader2.BaseActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.UnitValue;

public final class AdManager {

    /**
     * The providers keep no state of their own. Which slot comes back depends on the getter
     * called, and each provider locks only on itself while creating.
     */
    public static final AdStateProvider defaultProvider;
    public static final AdStateProvider backupProvider;
    public static final AdStateProvider splitProvider;
    public static final AdStateProvider unlockProvider;

    static {
        AdStateProvider defaultProv = new AdStateProvider();
        AdStateProvider backup = new AdStateProvider();
        AdStateProvider split = new AdStateProvider();
        AdStateProvider unlock = new AdStateProvider();
        defaultProvider = defaultProv;
        backupProvider = backup;
        splitProvider = split;
        unlockProvider = unlock;
    }

    /**
     * Lazily created per-slot instances, assigned by AdStateProvider with pendingCount and
     * sessionRequests both starting at 1.
     */
    public static AdManager lockAdManager;
    public static AdManager readerBackAdManager;
    public static AdManager splitAdManager;
    public static AdManager unlockAdManager;

    /**
     * Non-null means an ad is held for this slot; loadAd refuses to request another while it is
     * set.
     */
    public InterstitialAd interstitialAd;
    public long sessionRequests;
    public Boolean isLoading;
    /**
     * Counts triggers turned away by the skip gate in loadAd; each refusal there adds one.
     */
    public long pendingCount;
    /**
     * Blocks loadAd while true; AdEventCallback clears it whenever an AdManager slot's load fails.
     */
    public boolean isBusy;

    /**
     * Every failing gate reports "LOAD_FAILED" synchronously and returns at once. If all gates
     * pass, the callback is handed to the launched coroutine instead.
     */
    public void loadAd(BaseActivity activity, Function1 callback) {
        if (AppStateUtils.isPurchased(activity)) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        if (!AppStateUtils.isInternetAvailable(activity)) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        if (interstitialAd != null) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        if (isBusy) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        AdElementModel adSlot = RemoteConfigHolder.adSlot13;
        // A missing config slot and a null enable flag both count as enabled.
        boolean enabled;
        if (adSlot != null) {
            Boolean adEnable = adSlot.getEnable();
            enabled = adEnable != null ? adEnable : true;
        } else {
            enabled = true;
        }
        if (!enabled) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        AdElementModel remSlot = RemoteConfigHolder.adSlot13;
        long pendingNeeded;
        long sessionLimit;
        // Missing config means one skip needed and a session limit of 3.
        if (remSlot != null) {
            Long interCount = remSlot.getInterCount();
            pendingNeeded = interCount != null ? interCount : 1L;
        } else {
            pendingNeeded = 1L;
        }
        AdElementModel remSlot2 = RemoteConfigHolder.adSlot13;
        if (remSlot2 != null) {
            Long sessionCount = remSlot2.getSessionCount();
            sessionLimit = sessionCount != null ? sessionCount : 3L;
        } else {
            sessionLimit = 3L;
        }
        Log.d("check_session", "requestAd: " + sessionRequests + " and " + sessionLimit + " and " + (sessionLimit > sessionRequests));
        // Request only after enough skipped triggers and while within the session limit
        long currentSession = pendingCount;
        // With interCount 3 and pendingCount starting at 1, calls one and two fail and raise the
        // count to 2 and 3, and call three passes. An interCount of 0 fails every call while the
        // count still grows.
        if (currentSession < pendingNeeded || (int) pendingNeeded == 0) {
            callback.invoke("LOAD_FAILED");
            pendingCount = currentSession + 1;
            return;
        }
        // Strict comparison: with the default limit of 3, sessionRequests of 3 still passes and 4
        // is refused.
        if (sessionRequests > sessionLimit) {
            callback.invoke("LOAD_FAILED");
            return;
        }
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Runs in a new scope on the IO dispatcher, so the load is not bound to the activity's
        // lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ExitAdLoadWithTimeout(callback, AdManager.this, activity, null));
    }

    /**
     * Has the shape of a Kotlin suspend function: the continuation is the caller's, and the return
     * value is either the suspension marker or Unit.
     */
    public Object showAd(Activity activity, Function1 callback, Continuation continuation) {
        if (AppStateUtils.isPurchased(activity)) {
            callback.invoke("DISPLAY_FAILED");
            return UnitValue.INSTANCE;
        }
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Suspends the caller until SplashAdShowCoroutine finishes on the IO dispatcher.
        Object result = BuildersKt.withContext(ioDispatcher,
                new SplashAdShowCoroutine(AdManager.this, activity, callback, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }
}
