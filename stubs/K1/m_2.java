// Stand-in for a library-internal marker interface under the app's R8 name (its real class is not identifiable): only the type is used.
package K1;

public interface m_2 {
}
