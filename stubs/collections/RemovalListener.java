// Stand-in for androidx.arch.core's SafeIterableMap.SupportRemove (package-private there) under the name the
// R8-merged collections.LinkedMap uses: told of an entry before it is unlinked.
package collections;

public interface RemovalListener {
    void onEntryRemoved(MapEntry entry);
}
