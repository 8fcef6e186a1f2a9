/*
 * A view of a contiguous window of a parent ReadOnlyList that copies no elements. Every index is
 * shifted by offset and checked against length before it reaches the parent.
 */
package app.util;

public final class RegularImmutableSubList extends ReadOnlyList {
    public final transient int length;

    public final transient int offset;

    public final ReadOnlyList parent;

    public RegularImmutableSubList(ReadOnlyList parent, int offset, int length) {
        super();
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's, so reads stay inside
        // the window: with offset 3, index 1 reads parent element 4.
        IndexChecks.checkElementIndex(index, this.length);
        int i = this.offset;
        return this.parent.get(index + i);
    }

    @Override
    public final int getEndIndex() {
        // Start and end are positions in the backing array that the views share, found by adding
        // this offset to the parent's start.
        return this.parent.getStartIndex() + this.offset + this.length;
    }

    @Override
    public final int getStartIndex() {
        return this.parent.getStartIndex() + this.offset;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.parent.getInternalArray();
    }

    @Override
    public final ReadOnlyList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        ReadOnlyList parent = this.parent;
        int i = this.offset;
        // The bounds are checked against this view and then shifted, so the parent builds the new
        // view: offset 2 with range 1 to 3 asks the parent for 3 to 5.
        return parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
