// Stand-in for a Google SDK internal class (not served here) as the app's R8-merged BackgroundTask names it
// (same package): fromArray(n, array) makes an immutable list of the first n entries.
package app.util;

import java.util.Arrays;

public final class FixedList {
    private FixedList() {
    }

    public static FixedArrayList fromArray(int count, Object[] array) {
        return new FixedArrayList(Arrays.copyOf(array, count));
    }
}
