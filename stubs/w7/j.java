// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here):
// the unchecked exception the app's splash code catches around its config reads, under the app's R8
// name w7.j. The stand-in's reads never throw it.
package w7;

public class j extends RuntimeException {
    public j(String message) {
        super(message);
    }
}
