// Stand-in for a Firebase components internal class (not served here) under the app's R8 name: only the type is used.
package B5;

public class G_2 {
}
