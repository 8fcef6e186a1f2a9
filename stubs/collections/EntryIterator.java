// Stand-in for androidx.arch.core's SafeIterableMap.ListIterator (package-private there) under the name the
// R8-merged collections.LinkedMap uses: walks from start to expectedEnd, kind 0 along next, any other kind along
// previous, and steps past entries removed meanwhile.
package collections;

import java.util.Iterator;

public final class EntryIterator implements Iterator, RemovalListener {
    private final int kind;
    private MapEntry expectedEnd;
    private MapEntry next;

    public EntryIterator(MapEntry start, MapEntry expectedEnd, int kind) {
        this.kind = kind;
        this.expectedEnd = expectedEnd;
        this.next = start;
    }

    private MapEntry forward(MapEntry entry) {
        return kind == 0 ? entry.next : entry.previous;
    }

    private MapEntry backward(MapEntry entry) {
        return kind == 0 ? entry.previous : entry.next;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        MapEntry result = next;
        next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        return result;
    }

    @Override
    public void onEntryRemoved(MapEntry entry) {
        if (expectedEnd == entry && entry == next) {
            next = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (next == entry) {
            next = next == expectedEnd || expectedEnd == null ? null : forward(next);
        }
    }
}
