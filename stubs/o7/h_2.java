// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigMetadataClient under the app's R8 name o7.h_2 (a = the preferences, b = their lock,
// d = setRealtimeBackoffMetadata, f = no back-off time).
package o7;

import android.content.SharedPreferences;

import java.util.Date;

public final class h_2 {
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    public final Object b = new Object();

    public h_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void d(int failedStreams, Date backoffEnd) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", failedStreams).putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }
}
