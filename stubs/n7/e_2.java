// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// the fetch-throttled exception under the app's R8 name n7.e_2.
package n7;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
