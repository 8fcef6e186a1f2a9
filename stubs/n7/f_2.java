// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// the server exception under the app's R8 name n7.f_2 (HTTP status, message, error code).
package n7;

public class f_2 extends Exception {
    public final int a;

    public f_2(int httpStatusCode, String message, int code) {
        super(message);
        this.a = httpStatusCode;
    }
}
