// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): a growing list of elements in position order.
package items;

import java.util.Arrays;

public class ItemList {
    public int size;
    private Item[] items;

    /** capacity: initial room; the second value is not used by the list. */
    public ItemList(int capacity, int unused) {
        this.items = new Item[Math.max(1, capacity)];
    }

    public void add(Item item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = item;
    }

    public Item getItemAt(int index) {
        return index >= 0 && index < size ? items[index] : null;
    }

    /** The element covering position (elements are TrackItems in position order), or null. */
    public Item findItem(long position) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            TrackItem item = (TrackItem) items[mid];
            if (position < item.start) {
                high = mid - 1;
            } else if (position >= item.end) {
                low = mid + 1;
            } else {
                return item;
            }
        }
        return null;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
