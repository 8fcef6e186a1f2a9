// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served here):
// the instance exists so callers can hold it, and every logged event is dropped (records nothing).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }

    static FirebaseAnalytics instance() {
        return INSTANCE;
    }
}
