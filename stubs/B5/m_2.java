// Stand-in for Firebase components' ComponentContainer (com.google.firebase.components, not served
// here), under the app's R8 name B5.m_2 with the R8 member name the merged callers use (b = get).
package B5;

public interface m_2 {
    Object b(Class type);
}
