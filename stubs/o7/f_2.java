// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigGetParameterHandler under the app's R8 name o7.f_2 (c = activated configs, d = defaults,
// a = tell the activated-value listeners, static c = log a missing value). Reached through
// FirebaseRemoteConfig.f by the app's inlined getLong.
package o7;

import android.util.Log;

public final class f_2 {
    public final b_2 c;
    public final b_2 d;

    public f_2(b_2 activatedCache, b_2 defaultsCache) {
        this.c = activatedCache;
        this.d = defaultsCache;
    }

    public void a(String key, c_2 container) {
    }

    public static void c(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
