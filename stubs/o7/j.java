// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// ConfigRealtimeHttpClient under the app's R8 name o7.j, with the R8 members the merged connection
// code uses. No real-time connection is ever made here.
package o7;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public final class j {
    public boolean b;
    public int c;
    public final Object n = new Object();
    public final h_2 o;

    public j(h_2 metadata) {
        this.o = metadata;
    }

    /** createAutoFetch */
    public a_2 j(HttpURLConnection connection) {
        return new a_2();
    }

    /** closeRealtimeHttpStream */
    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** isStatusCodeRetryable */
    public static boolean d(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** updateBackoffMetadataWithLastFailedStreamConnectionTime */
    public void k(Date lastFailed) {
    }

    /** propagateErrors */
    public void g() {
    }

    /** retryHttpConnectionWhenBackoffEnds */
    public void h() {
    }

    /** parseForbiddenErrorResponseMessage */
    public static String f(InputStream errorStream) {
        return "";
    }
}
