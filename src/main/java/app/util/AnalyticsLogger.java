package app.util;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the app's analytics events to Firebase Analytics (set up in MyApp.onCreate). */
public final class AnalyticsLogger {
    public static FirebaseAnalytics analytics;

    private AnalyticsLogger() {
    }

    public static void logEvent(String event, Bundle params) {
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Events sent before the application set the instance up are dropped.
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event, params);
        }
    }
}
