// Stand-in for firebase-encoders' ObjectEncoder (Firebase internals, not served here) under the name the merged
// app.util registrars use: only the method they implement.
package callback;

public interface BiCallback {
    void accept(Object first, Object second);
}
