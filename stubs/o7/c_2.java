// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigContainer under the app's R8 name o7.c_2 (b = the configs as JSON).
package o7;

import org.json.JSONObject;

public final class c_2 {
    public final JSONObject b;

    public c_2(JSONObject configs) {
        this.b = configs;
    }
}
