// Stand-in for Firebase Analytics' Kotlin accessor `Firebase.analytics` (AnalyticsKt.getAnalytics,
// not served here): hands back the FirebaseAnalytics stand-in, which records nothing.
package com.google.firebase.analytics;

import com.google.firebase.Firebase;

public final class AnalyticsKt {
    private AnalyticsKt() {
    }

    public static FirebaseAnalytics getAnalytics(Firebase firebase) {
        return FirebaseAnalytics.instance();
    }
}
