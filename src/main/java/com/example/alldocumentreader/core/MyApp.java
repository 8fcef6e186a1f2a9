/*
 * Application entry that sets process-wide state once at startup and then reacts to the whole app
 * moving to the foreground or background. onCreate starts an ANR watchdog, creates the scheduled
 * notification channel on API 26 and later, and hands the Firebase Analytics instance to
 * AnalyticsLogger. It also registers this object for activity and process lifecycle events and
 * applies the saved theme and language when they match known values. onActivityStarted keeps a
 * weak reference to the latest started activity, which onMoveToBackground reads to decide whether
 * to launch BackgroundCoroutine; onMoveToForeground posts a delayed ActionRunnable.
 */
package com.example.alldocumentreader.core;

import app.util.AnalyticsLogger;
import app.util.AppStateUtils;

import app.ads.AppOpenAdManager;

import app.notification.NotificationHelper;

import app.ui.actions.ActionRunnable;

import app.json.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.LocaleListCompat;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.background.BackgroundCoroutine;

import app.language.Language;

import kotlin.text.StringsKt;

import androidx.appcompat.app.AppCompatDelegate;

import com.github.anrwatchdog.ANRWatchDog;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MyApp extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

	/**
	 * Set on every activity start and held weakly, so a finished activity can still be garbage
	 * collected. It stays null until the first activity starts.
	 */
	public WeakReference currentActivity;

	// Activity Lifecycle Callbacks

	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Each start overwrites the reference, so it always names the most recently started
		// activity.
		this.currentActivity = new WeakReference(activity);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(outState, "outState");
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	// App Initialization

	@Override
	public final void onCreate() {
		super.onCreate();
		// Started before anything else, so a main-thread stall during the rest of startup is
		// already reported.
		ANRWatchDog watchdog = new ANRWatchDog();
		// Stalls while a debugger is attached, such as at a breakpoint, are not reported.
		watchdog.setIgnoreDebugger(true);
		// A blocked main thread is logged instead of crashing the app (the library's default).
		watchdog.setANRListener(error -> Log.e("ANRWatchDog", "main thread blocked", error));
		watchdog.start();
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationHelper.doNothing();
			NotificationChannel mChannel = NotificationHelper.createScheduledChannel();
			// Creating a channel again with an existing id on every launch keeps the user's
			// settings for that channel.
			this.getSystemService(NotificationManager.class).createNotificationChannel(mChannel);
		}
		AnalyticsLogger.analytics = FirebaseAnalytics.getInstance(this);
		this.registerActivityLifecycleCallbacks(this);
		// Process lifecycle events drive onMoveToForeground (ON_START) and onMoveToBackground
		// (ON_PAUSE) once for the whole app, not once per activity.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		// Falls back to SYSTEM_DEFAULT when nothing is stored; mode 0 is MODE_PRIVATE.
		String theme = this.getSharedPreferences("SELECTED_THEME_FILE", 0).getString("SELECTED_THEME", "SYSTEM_DEFAULT");
		byte mode;
		if (theme != null) {
			// In this string switch the hash picks a branch and equals confirms it. The values -1,
			// 1 and 2 are AppCompat's follow-system, no-night and night modes. Any other stored
			// value leaves the default night mode as it is.
			switch(theme.hashCode()) {
			case 65589265:
				if (theme.equals("SYSTEM_DEFAULT")) {
					mode = -1;
					AppCompatDelegate.setDefaultNightMode(mode);
				}
				break;
			case 72432886:
				if (theme.equals("LIGHT")) {
					mode = 1;
					AppCompatDelegate.setDefaultNightMode(mode);
				}
				break;
			case 74279928:
				if (theme.equals("NIGHT")) {
					mode = 2;
					AppCompatDelegate.setDefaultNightMode(mode);
				}
			}
		}

		Context applicationContext = this.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
		SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("SELECTED_LANGUAGE_FILE", 0);
		String savedLanguage = sharedPreferences.getString("SELECTED_LANGUAGE", null);
		JsonConverter converter = new JsonConverter(4);
		Language lan = (Language) converter.fromJson(Language.class, savedLanguage);
		// Without a saved language nothing is set, and the app keeps the locales it already has.
		if (lan != null) {
			LocaleListCompat locales = LocaleListCompat.forLanguageTags(lan.tag);
			Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
			AppCompatDelegate.setApplicationLocales(locales);
		}

	}

	// App Foreground Handling

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public final void onMoveToForeground() {
		// Runs ActionRunnable variant 5 on the main thread 300 ms after the app comes to the
		// foreground.
		Log.d("check_foreground", "onMoveToForeground: foreground");

		(new Handler(Looper.getMainLooper())).postDelayed((Runnable)(new ActionRunnable(5, this))
				, 300L);
	}

	// App Background Handling with Ad Logic

	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	public final void onMoveToBackground() {
		Reference activityRef = this.currentActivity;
		// String.valueOf turns a missing or cleared activity into "null", which passes the splash
		// check. Otherwise the activity's toString, e.g. "com.example.SplashActivity@1f2a", is
		// matched case-sensitively against "Splash", and a match skips all background work.
		String activityName = String.valueOf(activityRef != null ? (Activity) activityRef.get() : null);

		if (!StringsKt.contains(activityName, "Splash", false)) {
			if (!AppStateUtils.isPremiumUnlocked()) {
				// A loaded app-open ad ends the method with no background work.
				if (AppOpenAdManager.Companion.getInstance().appOpenAd != null) {
					return;
				}
				// BACK_KEY acts as a one-shot skip: when it is true it is cleared and the
				// coroutine is not launched this time.
				if (this.getSharedPreferences("_RATE_US_PREF_FILE", 0).getBoolean("BACK_KEY", false)) {
					this.getSharedPreferences("_RATE_US_PREF_FILE", 0).edit().putBoolean("BACK_KEY", false).apply();
				} else {
					// The coroutine runs on the IO dispatcher in a fresh scope that no lifecycle
					// cancels.
					BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundCoroutine(this, null));
				}
			}
		}
	}

	public static final int $stable = 0;
	// Read by the app's merged lambda class (ActivityCallback variant 1) when it starts.
	public static final int DEFAULT_INDEX = 0;

}
