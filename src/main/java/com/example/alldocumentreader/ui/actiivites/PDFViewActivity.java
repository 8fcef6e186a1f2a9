/*
 * Displays a PDF whose path and name arrive as intent extras, loading it into the PDFView with the
 * password held in AppGlobals.pdfPassword. initViews restores viewer settings (the eye-protection
 * overlay from preferences and the saved screen brightness) and sets orientation-dependent labels,
 * the bookmark state and the click listeners. loadAds picks native or banner ads from remote
 * config, keyed by isFileExternal. In portrait, a back press may show an interstitial before
 * PdfFinishAction leads to closeViewer, which runs the inherited back handling and clears the
 * shared password. Lifecycle methods pause and resume the ad countdown, recreate the orientation
 * listener on each resume, and release this screen's ads on destroy.
 */
package com.example.alldocumentreader.ui.actiivites;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.filereader.common.FileData;
import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;
import com.github.barteksc.pdfviewer.PDFView;

import app.ui.actions2.PdfEventHandler;
import app.ui.actions2.PdfFinishAction;
import app.ui.actions2.PdfOrientationListener;
import app.ui.actions2.PdfViewClickListener;
import app.ads4.AdManager;
import app.ads3.BannerAdLoader;
import app.reader2.BaseActivity;
import app.ui.item.ItemBinding;
import kotlin.jvm.functions.Function1;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.ActionHandler;
import app.events.ObserverHolder;
import app.fileops.FileActions;
import app.ui2.PdfViewerBinding;
import app.listeners.RenameFileListener;
import app.nativeads.NativeAdHolder;
import app.nativeads.NativeAdManager;
import ui.overlay.CountdownController;
import ui.overlay.OverlayView;
import ui.overlay.TickListener;
import app.remoteconfig.RemoteConfigHolder;
import app.util.AppGlobals;
import app.util.FileDataFactory;
import app.util.InterstitialDialogHelper;
import app.util.PdfFileUtils;
import util.ReaderState;
import app.util.ToastHelper;
import app.util.ViewFinder;
import app.util.ViewUtils;
import app.viewmodel.FileViewModel;

import iterables.ActivityCallback;

import kotlin.jvm.internal.Intrinsics;

public final class PDFViewActivity extends BaseActivity implements RenameFileListener, TickListener {
    public static int instanceCount = 0;
    /**
     * Created once in initViews; the eye-protection methods add it to or remove it from the root
     * layout.
     */
    public OverlayView eyeProtectOverlay;
    /**
     * Replaced with a new listener on every resume and disabled on pause.
     */
    public PdfOrientationListener orientationListener;
    /**
     * Null until initViews creates it; onPause and onResume pause and resume it.
     */
    public CountdownController adShowManager;
    /**
     * Read from the "is_ow" extra, and false when that extra is absent. It selects the "_OW" ad
     * keys and config slots, and skips opening the file through the view model.
     */
    public boolean isFileExternal;

    /**
     * Read from "KEY_SELECTED_FILE_URI". When absent, nothing is loaded and fileData stays null.
     */
    public String filePath;
    /**
     * Built from filePath and the name extra. It stays null when no path was passed, and then the
     * password sheet never shows.
     */
    public FileData fileData;

    /** PdfFinishAction mode 3: the exit step once the back-press interstitial is over, leaving the viewer. */
    public static void showExitAd(PDFViewActivity activity) {
        closeViewer(activity);
    }

    // The reader handlers' name for the binding.
    public final PdfViewerBinding getPdfViewBinding() {
        return (PdfViewerBinding) getBinding();
    }

    // Leaves the viewer and forgets the password of the opened PDF.
    public static void closeViewer(PDFViewActivity activity) {
        // Calls the inherited onBackPressed directly, so this class's interstitial check does not
        // run again. The password is then cleared, so the next initViews passes null to
        // loadPdfIntoView unless something sets it first.
        activity.callSuperOnBackPressed();
        AppGlobals.pdfPassword = null;
    }

    /**
     * Inflates the viewer layout and checks each required child in turn. id is updated before
     * every lookup, so the NullPointerException names the first missing view.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131558437, null, false);
        int id = 2131361873;
        View ad3View = ViewFinder.findView(view, 2131361873);
        if (ad3View != null) {
            ItemBinding ad3Binding = ItemBinding.bindToolbar(ad3View);
            id = 2131361887;
            ConstraintLayout ad4Layout = (ConstraintLayout) ViewFinder.findView(view, 2131361887);
            if (ad4Layout != null) {
                id = 2131361918;
                LottieAnimationView landscapeAnim =
                        (LottieAnimationView) ViewFinder.findView(view, 2131361918);
                if (landscapeAnim != null) {
                    id = 2131361941;
                    ImageView ad4Icon =
                            (ImageView) ViewFinder.findView(view, 2131361941);
                    if (ad4Icon != null) {
                        id = 2131361957;
                        ConstraintLayout menuLayout =
                                (ConstraintLayout) ViewFinder.findView(view, 2131361957);
                        if (menuLayout != null) {
                            id = 2131362159;
                            ConstraintLayout ad8Layout =
                                    (ConstraintLayout) ViewFinder.findView(view, 2131362159);
                            if (ad8Layout != null) {
                                id = 2131362162;
                                ImageView ad8Prev =
                                        (ImageView) ViewFinder.findView(view, 2131362162);
                                if (ad8Prev != null) {
                                    id = 2131362163;
                                    if ((TextView) ViewFinder.findView(view, 2131362163) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        id = 2131362393;
                                        ImageView nextButton =
                                                (ImageView) ViewFinder.findView(view, 2131362393);
                                        if (nextButton != null) {
                                            id = 2131362527;
                                            TextView ad7Label =
                                                    (TextView) ViewFinder.findView(view, 2131362527);
                                            if (ad7Label != null) {
                                                id = 2131362547;
                                                PDFView pdfView =
                                                        (PDFView) ViewFinder.findView(view, 2131362547);
                                                if (pdfView != null) {
                                                    id = 2131362617;
                                                    ConstraintLayout loadingLayout =
                                                            (ConstraintLayout) ViewFinder.findView(view, 2131362617);
                                                    if (loadingLayout != null) {
                                                        id = 2131362619;
                                                        ImageView loadingIcon =
                                                                (ImageView) ViewFinder.findView(view, 2131362619);
                                                        if (loadingIcon != null) {
                                                            id = 2131362620;
                                                            TextView loadingText =
                                                                    (TextView) ViewFinder.findView(view, 2131362620);
                                                            if (loadingText != null) {
                                                                id = 2131362665;
                                                                ConstraintLayout errorLayout =
                                                                        (ConstraintLayout) ViewFinder.findView(view, 2131362665);
                                                                if (errorLayout != null) {
                                                                    id = 2131362668;
                                                                    if ((ImageView) ViewFinder.findView(view, 2131362668) != null) {
                                                                        id = 2131362669;
                                                                        if ((TextView) ViewFinder.findView(view, 2131362669) != null) {
                                                                            id = 2131362803;
                                                                            ConstraintLayout displayLayout =
                                                                                    (ConstraintLayout) ViewFinder.findView(view, 2131362803);
                                                                            if (displayLayout != null) {
                                                                                return new PdfViewerBinding(
                                                                                        rootLayout,
                                                                                        ad3Binding,
                                                                                        ad4Layout,
                                                                                        landscapeAnim,
                                                                                        ad4Icon,
                                                                                        menuLayout,
                                                                                        ad8Layout,
                                                                                        ad8Prev,
                                                                                        nextButton,
                                                                                        ad7Label,
                                                                                        pdfView,
                                                                                        loadingLayout,
                                                                                        loadingIcon,
                                                                                        loadingText,
                                                                                        errorLayout,
                                                                                        displayLayout
                                                                                );
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }


    /**
     * Reads the intent, starts the PDF load, then restores viewer settings. fileData is created
     * here before the bookmark step and showFileBottomSheet read it.
     */
    @Override
    public final void initViews() {
        // Marks the reader active in shared ReaderState and clears the native ad manager's loading
        // flag before any ad work.
        ReaderState.active = true;
        NativeAdManager.provider.getInstance().isLoading = false;
        adShowManager = new CountdownController();

        isFileExternal = getIntent().getBooleanExtra("is_ow", false);
        eyeProtectOverlay = new OverlayView(this);

        filePath = getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
        String fileName = getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");

        if (filePath != null) {
            // A missing name extra becomes an empty name rather than null.
            fileData = FileDataFactory.createFileData(this, filePath, fileName != null ? fileName : "");

            // Uses whatever password AppGlobals holds at this moment; PdfEventHandler built with 0
            // is passed as the load callback.
            PdfFileUtils.loadPdfIntoView(((PdfViewerBinding) getBinding()).pdfView,
                this,
                AppGlobals.pdfPassword,
                this.filePath != null ? this.filePath : "",
                new PdfEventHandler(this, 0)
            );
        }

        // Eye protection
        SharedPreferences eyeProtectPrefs = getSharedPreferences("EYE_PROTECT_FILE", Context.MODE_PRIVATE);
        // Defaults to off when nothing has been saved.
        boolean isProtectOn = eyeProtectPrefs.getBoolean("EYE_PROTECT", false);

        if (isProtectOn) {
            // Passing FALSE keeps these calls from writing back to preferences the value that was
            // just read from them.
            enableEyeProtection(Boolean.FALSE);
        } else {
            disableEyeProtection(Boolean.FALSE);
        }
        // Landscape mode
        if (ViewUtils.isLandscape(this)) {
            ((PdfViewerBinding) getBinding()).errorIcon.setSelected(true);
            ((PdfViewerBinding) getBinding()).errorLabel.setText(getString(2131952231));
        } else {
            ((PdfViewerBinding) getBinding()).errorIcon.setSelected(false);
            ((PdfViewerBinding) getBinding()).errorLabel.setText(getString(2131951872));
        }

        // Applies the brightness from ToastHelper to this window only. screenBrightness is a 0 to
        // 1 override, and a negative value leaves the system setting in charge.
        float savedBrightness =
                ToastHelper.getScreenBrightness(this);

        WindowManager.LayoutParams lp =
                getWindow().getAttributes();

        lp.screenBrightness = savedBrightness;

        // The edited params take effect only when passed to setAttributes.
        getWindow().setAttributes(lp);

        // A missing file also leaves the bookmark icon untouched
        bookmark: {
            // External files skip openFileOnDevice but still get the icon update. For device
            // files, a null fileData breaks out before both steps. An exception from
            // openFileOnDevice is logged and the icon is still set.
            if (!this.isFileExternal) {
                try {
                    FileViewModel dataViewModel = getDataViewModel();
                    FileData fileData = this.fileData;
                    if (fileData == null) {
                        break bookmark;
                    }
                    dataViewModel.openFileOnDevice(this, fileData, new PdfEventHandler(this, 11));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Update the bookmark icon based on the file's isBookmark() state
            ((PdfViewerBinding) getBinding()).previousButton.setSelected(fileData != null ? fileData.isBookmark() : false);
        }
        ((PdfViewerBinding) getBinding()).nextButton.setOnClickListener(
            new PdfViewClickListener(this, 0));
        ((PdfViewerBinding) getBinding()).loadingLayout.setOnClickListener(
            new PdfViewClickListener(this, 1));

        ((PdfViewerBinding) getBinding()).emptyLayout.setOnClickListener(
            new PdfViewClickListener(this, 2));
        ((PdfViewerBinding) getBinding()).pageLayout.setOnClickListener(
            new PdfViewClickListener(this, 3));
        ((PdfViewerBinding) getBinding()).placeholderIcon.setOnClickListener(
            new PdfViewClickListener(this, 4));

        // Registered with this activity as lifecycle owner, so the dispatcher drops it on destroy.
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(6, this));
    }

    /**
     * TickListener callback from adShowManager; nothing needs doing on each tick.
     */
    @Override
    public final void onTick(long j) {
    }

    /**
     * Detaches the overlay and sets the bar colors for the unprotected state. Removing a view that
     * is not a child has no effect, so the initial call from initViews only sets the colors. Only
     * Boolean.TRUE persists the off state; FALSE applies it for this session alone.
     */
    public final void disableEyeProtection(Boolean shouldSave) {
        ((PdfViewerBinding) getBinding()).root.removeView(eyeProtectOverlay);
        getWindow().setNavigationBarColor(getColor(2131100569));
        ViewUtils.applyStatusBarColor(this, 2131100569);

        if (shouldSave.equals(Boolean.TRUE)) {
            getSharedPreferences("EYE_PROTECT_FILE", MODE_PRIVATE)
                .edit()
                .putBoolean("EYE_PROTECT", false)
                .apply();
        }
    }

    /**
     * Adds the overlay on top of the root layout and switches the navigation and status bars to
     * the protected color. TRUE persists the on state; FALSE only applies it.
     */
    public final void enableEyeProtection(Boolean shouldSave) {
        ((PdfViewerBinding) getBinding()).root.addView(
            eyeProtectOverlay);

        getWindow().setNavigationBarColor(getColor(2131099836));
        ViewUtils.applyStatusBarColor(this, 2131099836);

        if (shouldSave.equals(Boolean.TRUE)) {
            getSharedPreferences("EYE_PROTECT_FILE", MODE_PRIVATE)
                .edit()
                .putBoolean("EYE_PROTECT", true)
                .apply();
        }
    }

    /**
     * Builds the password sheet for the current file in "VIEW" mode, with PdfEventHandler (2) and
     * PdfFinishAction (1) as its callbacks. It returns without showing anything when no file was
     * loaded.
     */
    public final void showFileBottomSheet() {
        PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
        FileData fileData = this.fileData;
        if (fileData == null) {
            return;
        }
        passwordDialogFragment.setup(fileData, "VIEW", new PdfEventHandler(this, 2),
                new PdfFinishAction(this, 1));
        // Show it if the activity state allows
        if (!isFinishing() && !getSupportFragmentManager().isStateSaved()) {
            // FragmentManager throws if a dialog is committed after state is saved, so in that
            // case the sheet is skipped.
            passwordDialogFragment.show(getSupportFragmentManager(), "lockFileBottomSheet");
        }
    }

    /**
     * First requests an interstitial from the backup AdManager, then one reader ad whose kind
     * comes from remote config. Native is the default; a banner goes into the toolbar container
     * only when the slot explicitly disables native. External files use adSlot11 and the "_OW"
     * keys, others adSlot10.
     */
    public final void loadAds() {
        boolean shouldLoadNativeAd = true;
        // This is the same AdManager instance that onBackPressed checks for a ready interstitial
        // and onDestroy resets.
        AdManager.backupProvider.getValue().loadAd(this, new ActivityCallback(11));

        if (isFileExternal) {
            AdElementModel readerNativeOw = RemoteConfigHolder.adSlot11;
            if (readerNativeOw != null) {
                Boolean nativeEnable = readerNativeOw.getEnable();
                if (nativeEnable != null) {
                    shouldLoadNativeAd = nativeEnable;
                }
            }
            if (shouldLoadNativeAd) {
                NativeAdHolder.readerLock.get().loadNative(
                    this,
                    "READER_NATIVE_OW",
                    new PdfEventHandler(this, 3));
            } else {
                BannerAdLoader.cache.getInstance().loadBanner(
                    this,
                    "READER_BANNER_OW",
                    ((PdfViewerBinding) getBinding()).toolbar.container,
                    new PdfEventHandler(this, 4));
            }
        } else {
            AdElementModel readerNative = RemoteConfigHolder.adSlot10;
            if (readerNative != null) {
                Boolean nativeEnable = readerNative.getEnable();
                if (nativeEnable != null) {
                    shouldLoadNativeAd = nativeEnable;
                }
            }
            if (shouldLoadNativeAd) {
                NativeAdHolder.readerLock.get().loadNative(
                    this,
                    "READER_NATIVE",
                    new PdfEventHandler(this, 5));
            } else {
                BannerAdLoader.cache.getInstance().loadBanner(
                    this,
                    "READER_BANNER",
                    ((PdfViewerBinding) getBinding()).toolbar.container,
                    new PdfEventHandler(this, 6));
            }
        }
    }

    @Override
    public final void onSortChanged(String newPath, String oldPath) {
    }

    /**
     * Rejects a null file immediately, then renames through FileActions, with PdfEventHandler (9)
     * taking the result.
     */
    @Override
    public final void renameFile(Context context, FileData fileData, String newFileName, Function1 callback) {
        Intrinsics.checkNotNullParameter(fileData, "file");
        getStateViewModel();
        FileActions.renameFile(this, fileData, newFileName,
                new PdfEventHandler(this, 9));
    }

    /**
     * In landscape, back first requests portrait (1 is SCREEN_ORIENTATION_PORTRAIT) and refits the
     * PDF view width instead of leaving. In portrait, leaving goes through PdfFinishAction mode 3:
     * after the interstitial dialog when an interstitial is loaded, or immediately otherwise.
     */
    @Override
    public final void onBackPressed() {
        boolean isLandscapeEnabled = ViewUtils.isLandscape(this);
        if (!isLandscapeEnabled) {
            PdfFinishAction pdfFinishAction = new PdfFinishAction(this, 3);
            AdManager adManager = AdManager.backupProvider.getValue();
            if (adManager.interstitialAd != null) {
                ActionHandler closure = new ActionHandler(7,this, pdfFinishAction);
                InterstitialDialogHelper.showDialog(this,  Boolean.FALSE, closure);
                return;
            } else {
                pdfFinishAction.invoke();
            }
            return;
        } else {
            setRequestedOrientation(1);
            ViewUtils.setWidthMatchConstraint(((PdfViewerBinding) getBinding()).pdfView,  ViewUtils.isLandscape(this));
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the reader native ad and resets the shared interstitial and loading state on
        // the AdManager.
        NativeAdHolder.readerLock.get().destroy();
        AdManager adManager = AdManager.backupProvider.getValue();
        adManager.interstitialAd = null;
        adManager.isLoading = null;
        BannerAdLoader bannerLoader = BannerAdLoader.instance;
        // The banner loader is shared, so its view is destroyed only when it was created with this
        // activity as context; a banner belonging to another screen is left alone.
        if (bannerLoader != null && bannerLoader.adView != null && bannerLoader.adView.getContext() == this) {
            bannerLoader.adView.destroy();
            bannerLoader.adView = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CountdownController countdownTimer = this.adShowManager;
        if (countdownTimer != null) {
            countdownTimer.pause();
        }
        // Orientation callbacks stop while paused; onResume builds a fresh listener rather than
        // re-enabling this one.
        PdfOrientationListener orientationListener = this.orientationListener;
        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume creates a new listener, which is enabled only when the device can report
        // orientation.
        this.orientationListener = new PdfOrientationListener(this);

        if (this.orientationListener.canDetectOrientation()) {
            PdfOrientationListener orientationListener = this.orientationListener;
            if (orientationListener != null) {
                orientationListener.enable();
            }
        }

        CountdownController countdownTimer = this.adShowManager;
        // Only a countdown that was actually paused is resumed, with this activity as its tick
        // listener.
        if (countdownTimer != null && countdownTimer.paused) {
            countdownTimer.resume(this);
        }
    }

    /**
     * Gives closeViewer access to the inherited back handling, bypassing the override above.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
