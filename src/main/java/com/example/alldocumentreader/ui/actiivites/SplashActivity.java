/*
 * Splash screen that detects whether the app was opened on an external file, loads a splash ad and
 * then moves on. openNextScreen stores any file found in the intent in fileData and picks the ad
 * key from it. On a first session it also preloads a language-screen native ad. navigateNext reads
 * fileData to choose the next screen, so openNextScreen must have run first.
 */
package com.example.alldocumentreader.ui.actiivites;

import app.util.AppStateUtils;
import app.util.AnalyticsLogger;
import app.util.PdfFileUtils;
import app.util.AdUtils;

import app.ui.actions.ActionRunnable;

import iterables.ActivityCallback;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.example.filereader.common.FileData;

import app.ads4.SplashAdManager;

import app.nativeads.NativeAdManager;
import app.nativeads.NativeAdHolder;

import app.ui.actions2.SplashNavigationCallback;

import app.splash.SplashBaseActivity;

public final class SplashActivity extends SplashBaseActivity {

    /**
     * Holds the intent navigateNext starts.
     */
    public Intent launchIntent;
    public FileData fileData;

    @Override
    public final void onBackPressed() {
        // Disable back button on splash
    }

    @Override
    public final void openNextScreen() {
        if(getIntent().getBooleanExtra("from_notification", false)){
            AnalyticsLogger.logEvent("local_notification_click", null);
        }

        // The external-file lookup only happens when AdUtils.canHandleIntent accepts this
        // activity.
        if (AdUtils.canHandleIntent(this)) {
            fileData = getDataViewModel().getFileFromExternalSource(this, getIntent());

            if (fileData != null) {
                AnalyticsLogger.logEvent("ow_pdf_reader", null);
                NativeAdManager.Companion.getInstance().openedExternally = true;

                // Opening on an external file resets "activity_restart_key" to false in the
                // "activity_restart_file" preferences.
                getSharedPreferences("activity_restart_file", 0).edit()
                        .putBoolean("activity_restart_key", false).apply();
            }
        }


        if (fileData != null) {
            loadAd("OW_SPLASH", new SplashNavigationCallback(this, 0));
        } else {
            // A missing session count defaults to 1, so a fresh install is treated as the first
            // session.
            long count = getSharedPreferences("SESSION_PREF_FILE", 0)
                    .getLong("session_string_key", 1);
            int session = (int) count;
            if (session == 1) {
                NativeAdHolder.Companion.getInstance()
                        .load(this, "SPLASH_LANG_NATIVE", new ActivityCallback(6));
            }

            loadAd("SPLASH_INTER", new SplashNavigationCallback(this, 1));
        }

    }


    public final void navigateNext() {
        long count = getSharedPreferences("SESSION_PREF_FILE", 0)
                .getLong("session_string_key", 1);

        int session2 = (int) count;

        // Only a first session without a file goes to LocalizationActivity; opening on a file
        // skips it even on the first session.
        if (session2 == 1 && fileData == null) {
            Intent i = new Intent(this, LocalizationActivity.class)
                    .putExtra("splash_localization", true);
            this.launchIntent = i;
            startActivity(i);
            AppStateUtils.prepareTransition(this);
            AppStateUtils.applyTransition(this);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            launchIntent = intent;
            FileData fileData = this.fileData;

            if (fileData != null) {
                // The file is attached with the "READ" action so MainActivity receives it.
                PdfFileUtils.putFileExtras(intent, fileData, "READ");
            }

            startActivity(launchIntent);
            finish();
            AppStateUtils.prepareTransition(this);
            AppStateUtils.applyTransition(this);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // If a splash interstitial is already loaded on resume, ActionRunnable mode 16 is posted
        // to the main thread after 500 ms.
        if (SplashAdManager.Companion.getInstance().interstitialAd != null){
            new Handler(Looper.getMainLooper())
                    .postDelayed(new ActionRunnable(16,this), 500L);
        }
    }

}
