/*
 * Collects URIs shared through a SEND_MULTIPLE intent and, after a splash ad step, forwards them
 * to MainActivity with fileAction "COVERT". openNextScreen logs an event, clears the restart flag,
 * re-enables the shared native ad cache, gathers URIs from the launching intent and calls loadAd
 * with a CreateSplashStep continuation. onNewIntent appends URIs from later intents, and
 * openMainActivity sends them on and finishes.
 */
package com.example.alldocumentreader.ui.actiivites.splash;

import app.util.AnalyticsLogger;

import app.ui.actions.ActionRunnable;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.example.alldocumentreader.ui.actiivites.MainActivity;

import app.ads4.SplashAdManager;

import app.nativeads.NativeAdManager;

import app.splash.CreateSplashStep;
import app.splash.SplashBaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SplashForCreate extends SplashBaseActivity {
  public static final int DEFAULT_FLAGS = 0;
  
  /**
   * Grows across intents and is never cleared, so a repeated share adds its URIs again.
   */
  public final ArrayList<Uri> imageUris = new ArrayList<>();
  
  public Intent outputIntent;
  
  @Override
  public final void openNextScreen() {
    AnalyticsLogger.logEvent("ow_imageToPdf", null);
    getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", false).apply();
    NativeAdManager.ADCACHE.getInstance().enabled = true;
    Intent intent = getIntent();
    collectSharedUris(intent);
    this.loadAd("OW_SPLASH", new CreateSplashStep(this, 1));
  }
  
  public final void collectSharedUris(Intent paramIntent) {
    // Any other action, including a single-item SEND, leaves the list unchanged.
    if (Objects.equals(paramIntent.getAction(), "android.intent.action.SEND_MULTIPLE")) {
      List list = paramIntent.getParcelableArrayListExtra("android.intent.extra.STREAM");
      if (list != null) {
        for (Uri uri : (List<Uri>)list) {
          ArrayList arrayList = this.imageUris;
          if (arrayList != null) {
            arrayList.add(uri);
          }
        } 
      } 
    } 
  }
  
  public final void openMainActivity() {
    this.outputIntent = new Intent(this, MainActivity.class);
    ArrayList<Uri> arrayList = this.imageUris;
    // imageUris is a final field set at construction, so the extras are always added, even when
    // the list is empty.
    if (arrayList != null) {
      Intent intent = this.outputIntent;
      // setFlags replaces whatever flags the new intent had.
      intent.setFlags(603979776);
      intent.putExtra("imageUris", arrayList);
      intent.putExtra("fileAction", "COVERT");
    } 
    startActivity(this.outputIntent);
    finish();
  }
  
  @Override
  public final void onNewIntent(Intent paramIntent) {
    super.onNewIntent(paramIntent);
    collectSharedUris(paramIntent);
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    // Only when the splash manager holds an interstitial is the ActionRunnable posted, 500 ms
    // later, on the main thread.
    if ((SplashAdManager.Companion.getInstance()).interstitialAd != null) {
      (new Handler(Looper.getMainLooper())).postDelayed((Runnable)new ActionRunnable(17, this), 500L);
    } 
  }
}
