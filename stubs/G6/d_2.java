// Stand-in for Firebase components' ComponentFactory (com.google.firebase.components, not served
// here), under the app's R8 name G6.d_2 (f = create).
package G6;

public interface d_2 {
    Object f(B5.m_2 container);
}
