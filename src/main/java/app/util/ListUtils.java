/*
 * Thin wrappers over ArrayList and Kotlin's collection functions; each returns a new list and
 * leaves its argument unchanged.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;

/** List copies the file lists make before changing them. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new ArrayList with the elements of collection, in order. */
    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static ArrayList copyToArrayList(Collection collection) {
        return toArrayList(collection);
    }

    /**
     * Java picks this overload for any Collection argument; a plain Iterable goes to the next one.
     */
    public static java.util.List toMutableList(Collection collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static java.util.List toMutableList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toMutableList(iterable);
    }

    public static java.util.List toList(Iterable iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /**
     * The sort is stable: elements the comparator ranks equal keep their input order.
     */
    public static java.util.List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Keeps the first occurrence of each element by equals, in first-seen order.
     */
    public static java.util.List distinct(Iterable iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /**
     * Elements of collection, then those of elements, so [a, b] plus [b] gives [a, b, b].
     */
    public static java.util.List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }
}
