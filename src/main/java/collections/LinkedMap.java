/*
 * Keeps key-value entries in a doubly linked list from head to tail, with size counting them.
 * Lookups walk the list comparing keys with equals. Equality, hashing and printing all go through
 * iterator(), which records each iterator in a weak map so remove can notify the live ones before
 * unlinking an entry.
 */
package collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable {
    public MapEntry head;
    /**
     * Weak keys let iterators that are no longer referenced drop out of this map on their own; the
     * Boolean values carry no meaning.
     */
    public final WeakHashMap iterators = new WeakHashMap<>();
    public int size = 0;
    public MapEntry tail;

    public MapEntry findEntry(Object obj) {
        MapEntry current = this.head;
        // Calls equals on each stored key, so stored keys must be non-null; a null obj simply
        // finds nothing.
        while (current != null && !current.key.equals(obj)) {
            current = current.next;
        }
        return current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap other = (LinkedMap) obj;
        // Maps of different sizes are unequal before any entry is compared.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = other.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext() || !((EntryIterator) it2).hasNext()) {
                EntryIterator remaining = (EntryIterator) it;
                // The maps are equal only if both iterators run out together.
                return !remaining.hasNext() && !((EntryIterator) it2).hasNext();
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Object next = ((EntryIterator) it2).next();
            // Entries are compared in list order, so the same pairs in a different order make the
            // maps unequal.
            if ((entry != null || next == null) && (entry == null || entry.equals(next))) {
                continue;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                return i;
            }
            // Sums the entry hashes, which ignores order and stays consistent with equals.
            i += ((Map.Entry) entryIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    public Object remove(Object entry) {
        MapEntry found = this.findEntry(entry);
        // A missing key returns null without changing size or notifying iterators.
        if (found == null) {
            return null;
        }
        this.size--;
        WeakHashMap map = this.iterators;
        // Iterators are told before the links change, while found.next and found.previous still
        // point into the list.
        if (!map.isEmpty()) {
            // Let live iterators step past the entry being unlinked
            for (RemovalListener listener : (Set<RemovalListener>) map.keySet()) {
                listener.onEntryRemoved(found);
            }
        }
        MapEntry previous = found.previous;
        if (previous != null) {
            previous.next = found.next;
        } else {
            // Removing the first entry moves head forward; removing the last entry, below, moves
            // tail back.
            this.head = found.next;
        }
        MapEntry next = found.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.tail = previous;
        }
        // Clearing the links leaves the removed entry detached from the list.
        found.next = null;
        found.previous = null;
        return found.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) it;
            if (!entryIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) entryIterator.next()).toString());
            // Adds a separator only between entries, so two entries print as [x, y].
            if (entryIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
