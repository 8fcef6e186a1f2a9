/*
 * Shows a language picker: a two-column grid built from Languages.languageList, plus one ad slot
 * where remote config chooses between a native ad and a banner. The "splash_localization" extra
 * splits setup into two paths, each with its own config slots and ad containers. finishOrRestart
 * compares selectedLanguage with the JSON copy kept in preferences. A changed code sets a restart
 * flag and launches LanguageInitCoroutine. Otherwise the screen closes, opening MainActivity first
 * when it came from the splash. The adManager countdown is paused and resumed with the activity,
 * and the pooled native ad is destroyed on both pause and destroy.
 */
package com.example.alldocumentreader.ui.actiivites;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.filereader.external_classes.utils.remote_config_utils.models.AdElementModel;

import app.ui.actions2.LanguageInitCoroutine;
import app.ui.actions2.LocalizationAdHandler;
import app.ui.actions2.LocalizationClickListener;
import async.CoroutineLauncher;
import app.ads2.LanguageBannerAds;
import app.reader2.BaseActivity;
import app.ui.item.ItemBinding;
import app.documents.ui.MixedListAdapter;
import app.events.ObserverHolder;
import app.holder.HolderWrapper;
import json.JsonConverter;
import app.language.Languages;
import app.ui2.SplitPaneBinding;
import lists.FileListAdapter;
import app.language.Language;
import app.nativeads.NativeAdHolder;
import ui.overlay.CountdownController;
import ui.overlay.TickListener;
import pool.ObjectPool;
import app.remoteconfig.RemoteConfigHolder;
import app.util.AppStateUtils;
import app.util.ViewFinder;
import app.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizationActivity extends BaseActivity implements TickListener {
    public static final int STABILITY = 0;
    // Read by this screen's handlers only to load the class (value of the shipped build).
    public static final int DEFAULT_STATE = 0;
    /**
     * Created in initViews and given the shared language list; its item events go to a
     * LocalizationAdHandler built with 0.
     */
    public MixedListAdapter languageAdapter;
    /**
     * While this is null, finishOrRestart skips the language comparison and just closes the
     * screen.
     */
    public Language selectedLanguage;
    /**
     * Copied from the "splash_localization" extra, and false when that extra is absent. It picks
     * the ad config slots and containers in initViews, and decides whether finishOrRestart opens
     * MainActivity before finishing.
     */
    public boolean launchedFromSplash;
    /**
     * Null until initViews creates it, hence the null checks in onPause and onResume.
     */
    public CountdownController adManager;

    /**
     * Inflates the layout and resolves every required child, then returns a SplitPaneBinding or
     * throws a NullPointerException that names the first missing view. id tracks lookups on the
     * root view and i tracks lookups inside the inner ad container, so each message resolves the
     * name from the view that was actually searched.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(2131558433, null, false);
        int id = 2131361887;
        ConstraintLayout localizationExitLayout =
            (ConstraintLayout) ViewFinder.findView(rootView, 2131361887);
        // Leaving this block by the break, or by any failed root-level check, lands on the
        // root-view error at the end with id still holding the failed lookup. For example, a
        // missing exit layout leaves id at 2131361887.
        missingView: {
            if (localizationExitLayout != null) {
                id = 2131361942;
                View localizationAdLayout1 = ViewFinder.findView(rootView, 2131361942);
                if (localizationAdLayout1 != null) {
                    ItemBinding localizationAdLayout = ItemBinding.bindHeader(localizationAdLayout1);
                    id = 2131362036;
                    ConstraintLayout localizationLayout =
                        (ConstraintLayout) ViewFinder.findView(rootView, 2131362036);
                    if (localizationLayout != null) {
                        id = 2131362296;
                        View localizationAdLayout21 = ViewFinder.findView(rootView, 2131362296);
                        if (localizationAdLayout21 != null) {
                            // Lookups from here on search inside the inner container, so their IDs
                            // go into i instead of id.
                            int i = 2131361941;
                            ImageView localizationAdCross =
                                (ImageView) ViewFinder.findView(localizationAdLayout21, 2131361941);
                            if (localizationAdCross != null) {
                                i = 2131361981;
                                ImageView localizationAdLabel =
                                    (ImageView) ViewFinder.findView(localizationAdLayout21, 2131361981);
                                if (localizationAdLabel != null) {
                                    i = 2131362527;
                                    TextView localizationSelectText =
                                        (TextView) ViewFinder.findView(localizationAdLayout21, 2131362527);
                                    if (localizationSelectText != null) {
                                        i = 2131362657;
                                        ConstraintLayout topLayout =
                                            (ConstraintLayout) ViewFinder.findView(localizationAdLayout21, 2131362657);
                                        if (topLayout != null) {
                                            // Wraps the inner container and the two images found
                                            // in it into one holder for the binding.
                                            HolderWrapper localizationAdLayout2 =
                                                new HolderWrapper(12, (ConstraintLayout) localizationAdLayout21,
                                                    localizationAdCross, localizationAdLabel);
                                            // The inflated root itself becomes the binding's root
                                            // layout.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            id = 2131362424;
                                            View localizationDoneLayout1 =
                                                ViewFinder.findView(rootView, 2131362424);
                                            if (localizationDoneLayout1 != null) {
                                                ItemBinding localizationDoneLayout = ItemBinding.bindPanel(localizationDoneLayout1);
                                                id = 2131362627;
                                                RecyclerView languageRecyclerView =
                                                    (RecyclerView) ViewFinder.findView(rootView, 2131362627);
                                                if (languageRecyclerView != null) {
                                                    return new SplitPaneBinding(constraintLayout, localizationExitLayout, localizationAdLayout, localizationAdLayout2, localizationDoneLayout, languageRecyclerView);
                                                }
                                            }
                                            // Missing views of the root layout are reported below
                                            break missingView;
                                        }
                                    }
                                }
                            }
                            // Reached only when a check inside the inner container fails, so the
                            // resource name is looked up from that container with i.
                            String resName = localizationAdLayout21.getResources().getResourceName(i);
                            throw new NullPointerException("Missing required view with ID: ".concat(resName));
                        }
                    }
                }
            }
        }
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    /**
     * Sets up, in order, the ad slot, the language grid, the two panel click listeners and the
     * back-press callback.
     */
    @Override
    public final void initViews() {
        adManager = new CountdownController();
        launchedFromSplash = getIntent().getBooleanExtra("splash_localization", false);
        // Native is the default unless the chosen config slot explicitly disables it. A banner
        // loads only when its slot explicitly enables it. A null model or a null enable flag keeps
        // these defaults.
        boolean nativeEnabled = true;
        boolean bannerEnabled = false;
        // This is the same pool whose native ad onPause and onDestroy destroy.
        ObjectPool pool = NativeAdHolder.cacheLock;
        if (launchedFromSplash) {
            AdElementModel splashNative = RemoteConfigHolder.adSlot5;
            if (splashNative != null) {
                Boolean nativeEnable = splashNative.getEnable();
                if (nativeEnable != null) {
                    nativeEnabled = nativeEnable;
                }
            }
            // Only one of the two ad areas stays visible. The native branch hides
            // firstTabs.content and fills thirdTabs.container; the banner branch hides
            // thirdTabs.content and uses firstTabs.container.
            if (nativeEnabled) {
                ViewUtils.hide(((SplitPaneBinding) getBinding()).firstTabs.content);
                pool.get()
                    .loadNativeInto(this, this, ((SplitPaneBinding) getBinding()).thirdTabs.container,
                        new LocalizationAdHandler(this, 1));
            } else {
                ViewUtils.hide(((SplitPaneBinding) getBinding()).thirdTabs.content);
                FrameLayout adContainer = ((SplitPaneBinding) getBinding()).firstTabs.container;
                LocalizationAdHandler handler = new LocalizationAdHandler(this, 2);
                try {
                    // The activity and container go into LanguageBannerAds static fields before
                    // the purchase, network and config checks, so they are set even when no banner
                    // is requested.
                    LanguageBannerAds.splashActivity = this;
                    LanguageBannerAds.splashContainer = adContainer;

                    // A purchase, missing network and a disabled banner all take the same route:
                    // the handler gets "LOAD_FAILED" directly and no request is made.
                    if (AppStateUtils.isPurchased(this)) {
                        handler.handleEvent("LOAD_FAILED");
                    } else if (!AppStateUtils.isInternetAvailable(this)) {
                        handler.handleEvent("LOAD_FAILED");
                    } else {
                        AdElementModel splashBanner = RemoteConfigHolder.adSlot4;
                        if (splashBanner != null) {
                            Boolean enable = splashBanner.getEnable();
                            if (enable != null)  bannerEnabled = enable;
                        }

                        if (!bannerEnabled) {
                            handler.handleEvent("LOAD_FAILED");
                        } else {
                            // Unlike the settings path, the splash banner load takes no handler;
                            // here the handler only receives the failure events above.
                            LanguageBannerAds.loadSplashBanner();
                        }
                    }

                } catch (Exception e) {
                    // Any exception is logged and dropped, so the rest of setup (grid, listeners,
                    // back callback) still runs.
                    e.printStackTrace();
                }
            }
            // Only the splash path hides this panel view; the settings path leaves it showing.
            ViewUtils.hide((ImageView) ((SplitPaneBinding) getBinding()).secondPanel.container);
        } else {
            // The settings path mirrors the splash path with its own config slots (adSlot20
            // native, adSlot19 banner) and handler modes. Its native load gets the
            // "SETTING_LANG_NATIVE" key instead of a container.
            AdElementModel settingNative = RemoteConfigHolder.adSlot20;
            if (settingNative != null) {
                Boolean nativeEnable = settingNative.getEnable();
                if (nativeEnable != null) {
                    nativeEnabled = nativeEnable;
                }
            }
            if (nativeEnabled) {
                ViewUtils.hide(((SplitPaneBinding) getBinding()).firstTabs.content);
                pool.get().loadNative(
                    this,
                    "SETTING_LANG_NATIVE",
                    new LocalizationAdHandler(this, 3)
                );
            } else {
                ViewUtils.hide(((SplitPaneBinding) getBinding()).thirdTabs.content);
                FrameLayout adContainer = ((SplitPaneBinding) getBinding()).firstTabs.container;
                LocalizationAdHandler handler = new LocalizationAdHandler(this, 4);
                try {
                    LanguageBannerAds.settingActivity = this;
                    LanguageBannerAds.settingContainer = adContainer;

                    if (AppStateUtils.isPurchased(this)) {
                        handler.handleEvent("LOAD_FAILED");
                    } else if (!AppStateUtils.isInternetAvailable(this)) {
                        handler.handleEvent("LOAD_FAILED");
                    } else {
                        AdElementModel settingBanner = RemoteConfigHolder.adSlot19;
                        if (settingBanner != null) {
                            Boolean enable = settingBanner.getEnable();
                            if (enable != null)  bannerEnabled = enable;
                        }

                        if (!bannerEnabled) {
                            handler.handleEvent("LOAD_FAILED");
                        } else {
                            LanguageBannerAds.loadSettingBanner(handler);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // for recycler view
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ((SplitPaneBinding) getBinding()).recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets its own handler, separate from the ad handlers above.
        languageAdapter = new MixedListAdapter(this, new LocalizationAdHandler(this, 0));
        ((SplitPaneBinding) getBinding()).recyclerView.setAdapter(languageAdapter);

        // Add items to the adapter
        FileListAdapter fileListAdapter = languageAdapter;
        if (fileListAdapter != null) {
            // The shared Languages.languageList is submitted directly as the adapter's data.
            fileListAdapter.submitList(Languages.languageList);
        }

        // click listeners
        ((ImageView) ((SplitPaneBinding) getBinding()).secondPanel.icon).setOnClickListener(
            new LocalizationClickListener(this, 0));
        ((ImageView) ((SplitPaneBinding) getBinding()).secondPanel.container).setOnClickListener(
            new LocalizationClickListener(this, 1));

        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ObserverHolder(4, this));
    }

    /**
     * Required by TickListener; adManager.resume(this) makes this activity the listener, but ticks
     * need no action here.
     */
    @Override public final void onTick(long timeRemaining) {
        // do nothing
    }

    /**
     * Closes the screen, or triggers a restart when the picked language differs from the saved
     * one. Example: with saved code "en" and selected "fr", it writes activity_restart_key = true,
     * launches LanguageInitCoroutine and returns without finishing. Selecting "en" again falls
     * through to the close path.
     */
    public final void finishOrRestart() {
        Language selectedLanguage = this.selectedLanguage;
        if (selectedLanguage != null) {
            String savedLanguage = selectedLanguage.code;
            SharedPreferences sharedPreferences = getSharedPreferences("SELECTED_LANGUAGE_FILE", 0);
            // The saved language is stored as JSON under SELECTED_LANGUAGE. When parsing yields
            // null, its code is compared as null, so any non-null selected code counts as a
            // change.
            Language currentLanguage = (Language) new JsonConverter(4)
                .fromJson(Language.class, sharedPreferences.getString("SELECTED_LANGUAGE", null));

            // Intrinsics.areEqual is null-safe, so two null codes count as equal.
            if (!Intrinsics.areEqual(savedLanguage, currentLanguage != null ? currentLanguage.code : null)) {
                // The restart flag is written before the coroutine starts. This method neither
                // saves the new language nor finishes the activity on this path.
                getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", true).apply();
                LanguageInitCoroutine init = new LanguageInitCoroutine(this, null);
                CoroutineLauncher.launch(init);
                return;
            }
        }
        // Splash launches go on to MainActivity; other launches only finish.
        if (launchedFromSplash) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        finish();
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Releases the native ad held by the pool used in initViews.
        NativeAdHolder.cacheLock.get().destroy();
    }

    @Override public final void onPause() {
        super.onPause();
        CountdownController countdownController = this.adManager;
        if (countdownController != null) {
            countdownController.pause();
        }
        // The native ad is also destroyed on every pause, not only at destroy.
        NativeAdHolder.cacheLock.get().destroy();
    }

    @Override public final void onResume() {
        super.onResume();
        CountdownController countdownController = this.adManager;
        // Only a countdown that was actually paused is resumed, with this activity as its tick
        // listener.
        if (countdownController != null && countdownController.paused) {
            countdownController.resume(this);
        }
    }

}
