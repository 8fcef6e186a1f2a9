// Stand-in for kotlin-stdlib's CollectionsKt facade base (R8-merged) that iterables.IterableBase extends: empty.
package app.util;

public abstract class CollectionBase {
}
