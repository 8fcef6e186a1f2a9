// Stand-in for a library-internal class under the app's R8 name (its real class is not identifiable): only the type is used.
package Z0;

public class l_2 {
}
