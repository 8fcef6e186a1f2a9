/*
 * Forwards each call unchanged to Kotlin's CollectionsKt, so the library's rules hold: sortedWith
 * is stable, distinct keeps first occurrences in order, and toMutableList and plus build new lists
 * without changing their input.
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Thin facade (no behaviour of its own) under the name the decompiled code uses for
// kotlin.collections.CollectionsKt.
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * A Collection argument resolves to this overload rather than the Iterable one; both return a
     * new mutable copy.
     */
    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static List toMutableList(Iterable iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List distinct(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }
}
