// Stand-in for Firebase inject (com.google.firebase:firebase-components, not served here): Deferred.DeferredHandler under
// the app's R8 name f7.b_2.
package f7;

public interface b_2 {
    void a(Object provider);
}
