// Stand-in for a Firebase components internal helper (not served here) under the app's R8 name: c(x) checks x is not null.
package B5;

public final class I_2 {
    private I_2() {
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException("Null reference");
        }
    }
}
