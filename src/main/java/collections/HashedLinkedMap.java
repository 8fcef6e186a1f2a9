/*
 * A LinkedMap variant that finds entries through a HashMap from key to entry instead of walking
 * the linked list.
 */
package collections;

import java.util.HashMap;

public final class HashedLinkedMap extends LinkedMap {
    public final HashMap entries = new HashMap<>();

    @Override
    public final MapEntry findEntry(Object obj) {
        return (MapEntry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        // super.remove looks the key up through findEntry, so the hashed entry is removed only
        // afterwards.
        Object remove = super.remove(obj);
        this.entries.remove(obj);
        return remove;
    }
}
