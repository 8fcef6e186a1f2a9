// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here): there is
// no backend, so a fetch always fails (as offline), and every value read is the library's default
// for a key with no value ("" / false / 0), the app setting no defaults of its own. f is the library's
// get-parameter handler under its R8 name, which the app's inlined getLong reads (both caches empty).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public final o7.f_2 f = new o7.f_2(new o7.b_2(), new o7.b_2());

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Firebase Remote Config is not served here"));
    }

    public String getString(String key) {
        return "";
    }

    public boolean getBoolean(String key) {
        return false;
    }

    public long getLong(String key) {
        return 0L;
    }
}
