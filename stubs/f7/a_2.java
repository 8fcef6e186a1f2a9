// Stand-in for Firebase inject (com.google.firebase:firebase-components, not served here): Deferred under the app's R8
// name f7.a_2 (i = whenAvailable).
package f7;

public interface a_2 {
    void i(b_2 handler);
}
