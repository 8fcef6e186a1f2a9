// Stand-in for firebase-encoders' ObjectEncoder (Firebase internals, not served here) under the app's R8 name: only the
// method the merged encoders implement.
package Z6;

public interface d_2 {
    void a(Object value, Object target);
}
