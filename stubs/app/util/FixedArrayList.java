// Stand-in for a Google SDK internal class (not served here) as the app's R8-merged BackgroundTask names it
// (same package): an immutable list of the system locale tags.
package app.util;

import java.util.AbstractList;
import java.util.Arrays;

public class FixedArrayList extends AbstractList<Object> {
    private final Object[] items;

    public FixedArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public String toString() {
        return Arrays.toString(items);
    }
}
