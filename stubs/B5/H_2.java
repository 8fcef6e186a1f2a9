// Stand-in for a Firebase components internal class (not served here) under the app's R8 name: holds the shared instance b.
package B5;

public final class H_2 {
    public static final G_2 b = new G_2();

    private H_2() {
    }
}
