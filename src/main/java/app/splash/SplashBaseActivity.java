package app.splash;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.ads4.SplashAdManager;
import app.ads4.SplashInterLoader;
import app.ads5.AdCache;
import app.ads5.BillingCallback;
import app.ads5.BillingResponseCode;
import app.files2.FileSelectionViewModel;
import app.reader2.BaseActivity;
import app.remoteconfig.DelayedStartupKt;
import app.remoteconfig.RemoteConfigHolder;
import app.util.RateUsState;
import app.work.TaskDispatcher;

import com.android.billingclient.api.BillingClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Base of the splash screens (launcher, open-with, merge, create and split shares). It shows the
 * splash layout, checks the purchases, fetches the remote config (5 s at most, see
 * DelayedStartup), offers an in-app update, then hands over to openNextScreen, which each screen
 * writes and which ends with loadAd(slot, next): the splash interstitial for that slot, then next.
 */
public abstract class SplashBaseActivity extends BaseActivity implements BillingCallback {
    /** Launches the immediate in-app update flow; a cancelled or failed update goes on. */
    public ActivityResultLauncher<IntentSenderRequest> updateLauncher;
    /** Held here so that the billing client (weakly referenced by AdCache) lives as long as the splash. */
    public BillingClient billingClient;
    /** RateUsState.enabled as the splash found it: the day's rate-us prompt waits for the screen the splash opens. */
    private boolean rateUs;

    @Override
    public ViewBinding createBinding() {
        return SplashBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        rateUs = RateUsState.enabled;
        RateUsState.enabled = false;
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
            if (result.getResultCode() != RESULT_OK) {
                checkConsentAndAds();
            }
        });
        // The purchase check starts once the billing client is connected (onBillingResult).
        billingClient = AdCache.init(this, this);
        // Whichever comes first wins: the remote config (TaskDispatcher cancels the fallback) or
        // the 5 s fallback (DelayedStartup).
        Job fallback = launch((scope, completion) -> DelayedStartupKt.delayedStartup(this, completion));
        RemoteConfigHolder.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new TaskDispatcher(9, fallback, this));
    }

    /** The FileSelectionViewModel of BaseActivity (getUpdateViewModel), under the name the share screens use. */
    public final FileSelectionViewModel getFileSelectionViewModel() {
        return getUpdateViewModel();
    }

    /** Goes on to the next screen (each splash screen decides which one), usually after loadAd. */
    public abstract void openNextScreen();

    /** Goes on without the remote config values: the update prompt, then consent and ads. */
    public final void proceed() {
        launchSplashCoroutine();
    }

    /** The update prompt (if Play offers an update), then consent and ads. */
    public final void launchSplashCoroutine() {
        launch((scope, completion) -> ShowPromptIfNeededKt.showPromptIfNeeded(this, completion));
    }

    /** No consent form is needed here (no UMP in this app), so this goes straight to the next screen. */
    public final void checkConsentAndAds() {
        RateUsState.enabled = rateUs;
        openNextScreen();
    }

    /**
     * Loads the splash interstitial of slot, shows it if it loaded and runs next when it is closed
     * or could not be shown.
     */
    public final void loadAd(String slot, Function0 next) {
        SplashInterLoader loader = new SplashInterLoader(this, slot, new AdLoadResultHandler(this, next), SplashAdManager.Companion.getInstance(), null);
        launch((scope, completion) -> loader.invoke(scope, completion));
    }

    /** Launches block in this screen's lifecycle scope. */
    public final Job launch(Function2<CoroutineScope, Continuation<Object>, Object> block) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }

    @Override
    public void onBillingResult(BillingResponseCode result) {
        if (result == BillingResponseCode.CONNECTED) {
            launch((scope, completion) -> ProductAvailabilityCheckKt.productAvailabilityCheck(this, completion));
        }
    }

    @Override
    public void onSuccess(boolean purchased) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    protected void onDestroy() {
        // One session per pass through the splash: the next launch reads the next session number.
        if (isFinishing()) {
            long session = getSharedPreferences("SESSION_PREF_FILE", 0).getLong("session_string_key", 1L);
            getSharedPreferences("SESSION_PREF_FILE", 0).edit().putLong("session_string_key", session + 1).apply();
        }
        super.onDestroy();
    }
}
