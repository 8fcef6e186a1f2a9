/*
 * A read-only ListIterator over a ReadOnlyList. It moves a cursor between 0 and the size taken at
 * construction and reads each element through the list's get. add and set throw
 * UnsupportedOperationException.
 */
package app.util;

import collect.BaseListIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends BaseListIterator implements ListIterator {
    public final int size;
    /**
     * Cursor position: the index next returns, while previous returns index - 1.
     */
    public int index;

    public final ReadOnlyList list;

    public ImmutableListIterator(ReadOnlyList list, int startIndex) {
        super(1);
        this.list = list;
        int size = list.size();
        // startIndex may equal size, which puts the cursor after the last element so only previous
        // can return anything.
        if (startIndex < 0 || startIndex > size) {
            throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(startIndex, size, "index"));
        }
        // The size is fixed here, so the iterator's bounds do not follow later changes to the
        // list's size.
        this.size = size;
        this.index = startIndex;
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // next reads position i and leaves the cursor at i + 1: starting at index 2 in a 5-element
        // list, it returns element 2 and nextIndex becomes 3.
        int i = this.index;
        this.index = i + 1;
        return elementAt(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // previous moves the cursor first and then reads, so next followed by previous returns the
        // same element twice.
        int i = this.index - 1;
        this.index = i;
        return elementAt(i);
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list, as ListIterator requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
