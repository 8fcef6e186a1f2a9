// Stand-in for Guava's ImmutableList (its constructor is package-private, so it cannot be extended) under the
// name the R8-merged app.util.RegularImmutableSubList uses: a read-only list over a slice of a backing array.
package app.util;

import java.util.AbstractList;

public abstract class ReadOnlyList extends AbstractList {
    public abstract Object[] getInternalArray();

    public abstract int getStartIndex();

    public abstract int getEndIndex();

    @Override
    public abstract ReadOnlyList subList(int fromIndex, int toIndex);
}
