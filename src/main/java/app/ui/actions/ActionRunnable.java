package app.ui.actions;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdEventListener;
import app.ads.AppOpenAdManager;
import app.ads4.SplashAdManager;
import app.documents.ui.FileListAdapter;
import app.filelist.DocumentListFragment;
import app.filelist.DocumentListFragment2;
import app.filelist.DocumentListFragment3;
import app.filelist.DocumentListSecondaryFragment;
import app.filelist.DocumentListingFragment;
import app.filelist.DocumentListingFragment2;
import app.ui.actions2.DismissHandler;
import app.ui2.ListHeaderBinding;
import app.util.AppStateUtils;
import app.util.PdfFileUtils;

import com.example.alldocumentreader.core.MyApp;
import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.LocalizationActivity;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForCreate;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForMerge;
import com.example.alldocumentreader.ui.actiivites.splash.SplashForSplit;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.Reference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's delayed Runnables, selected by kind (the caller posts them on a Handler):
 * 5 shows a held app-open ad when the app comes back to the foreground (MyApp);
 * 14 refreshes the listing after the sort settings were applied (DocumentListingActivity);
 * 15 leaves the language screen when its interstitial could not be shown (LocalizationActivity);
 * 16-19 show a splash interstitial that loaded while the splash was not in front, then go on as
 * the splash's ad step does (SplashActivity, SplashForCreate, SplashForMerge, SplashForSplit);
 * 24-29 redraw a file list after a rename changed a path (the list fragments).
 * It is also the Continuation of the suspending showSplashAd call (nothing to do on resume).
 */
public final class ActionRunnable implements Runnable, Continuation {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5: {
                MyApp app = (MyApp) target;
                Reference reference = app.currentActivity;
                Activity activity = reference != null ? (Activity) reference.get() : null;
                AppOpenAdManager manager = AppOpenAdManager.Companion.getInstance();
                AppOpenAd appOpenAd = manager.appOpenAd;
                // As in onMoveToBackground: never over a splash screen, never for premium users.
                if (activity == null || appOpenAd == null || manager.isLoading || AppStateUtils.isPremiumUnlocked()
                        || String.valueOf(activity).contains("Splash")) {
                    return;
                }
                appOpenAd.setFullScreenContentCallback(new AdEventListener(0, (Function1) event -> Unit.INSTANCE, manager));
                appOpenAd.show(activity);
                return;
            }
            case 14: {
                DocumentListingActivity activity = (DocumentListingActivity) target;
                if (activity.adapter != null) {
                    activity.adapter.notifyDataSetChanged();
                }
                // The new order starts at the top.
                ((ListHeaderBinding) activity.getBinding()).recyclerView.scrollToPosition(0);
                return;
            }
            case 15:
                ((LocalizationActivity) target).finishOrRestart();
                return;
            case 16:
            case 17:
            case 18:
            case 19: {
                Activity activity = (Activity) target;
                if (activity.isFinishing()) {
                    return;
                }
                Function0 next = () -> {
                    continueSplash();
                    return Unit.INSTANCE;
                };
                // Mode 0: the next screen opens when the ad is dismissed or cannot be shown.
                SplashAdManager.Companion.getInstance().showSplashAd(activity, new DismissHandler(next, 0), this);
                return;
            }
            case 24:
                refresh(((DocumentListFragment) target).adapter);
                return;
            case 25:
                refresh(((DocumentListFragment2) target).adapter);
                return;
            case 26:
                refresh(((DocumentListFragment3) target).adapter);
                return;
            case 27:
                refresh(((DocumentListingFragment) target).fileAdapter);
                return;
            case 28:
                refresh(((DocumentListingFragment2) target).adapter);
                return;
            default:
                refresh(((DocumentListSecondaryFragment) target).listAdapter);
        }
    }

    private static void refresh(FileListAdapter adapter) {
        // The renamed row is redrawn from the updated list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * What each splash screen does once its ad is over.
     */
    private void continueSplash() {
        switch (kind) {
            case 16:
                ((SplashActivity) target).navigateNext();
                return;
            case 17:
                ((SplashForCreate) target).openMainActivity();
                return;
            case 18: {
                SplashForMerge activity = (SplashForMerge) target;
                activity.launchMainActivity();
                activity.finish();
                return;
            }
            default: {
                SplashForSplit activity = (SplashForSplit) target;
                Intent intent = new Intent(activity, MainActivity.class);
                activity.mainIntent = intent;
                if (activity.fileData != null) {
                    PdfFileUtils.putFileExtras(intent, activity.fileData, "SPLIT");
                }
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
