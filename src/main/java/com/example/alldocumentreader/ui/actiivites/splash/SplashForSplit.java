/*
 * Splash screen for opening a single shared file: it resets a restart flag, marks native ads as
 * loading, resolves the launching intent into a FileData and starts the splash ad load with a
 * SplitSplashStep. On resume it posts a delayed runnable when an interstitial ad is held.
 */
package com.example.alldocumentreader.ui.actiivites.splash;

import app.util.AdUtils;

import app.ui.actions.ActionRunnable;

import app.viewmodel.FileViewModel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.filereader.common.FileData;

import app.ads4.SplashAdManager;

import app.nativeads.NativeAdManager;

import app.splash.SplashBaseActivity;
import app.splash.SplitSplashStep;

public final class SplashForSplit extends SplashBaseActivity {
    public Intent mainIntent;
    public FileData fileData;

    @Override
    public final void openNextScreen() {
        getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", false).apply();
        NativeAdManager.Companion.getInstance().isLoading = true;
        // fileData is resolved only when ads are enabled; otherwise it stays null while the ad
        // load still starts.
        if (AdUtils.isAdEnabled(this)) {
            FileViewModel dataViewModel = getDataViewModel();
            Intent intent = getIntent();
            this.fileData = dataViewModel.getFileFromExternalSource(this, intent);
        }
        loadAd("OW_SPLASH", new SplitSplashStep(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The runnable is posted 500 ms after resume, and only while an interstitial is held.
        if (SplashAdManager.Companion.getInstance().interstitialAd != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(19, this), 500L);
        }
    }
}
