// Stand-in for the iterator of a Kotlin Sequence { ... } lambda that R8 merged into iterables.SequenceIterable (kind 0):
// walks the Iterable that the sequence wraps.
package iterables;

public final class SequenceIterableIterator implements java.util.Iterator {
    private final java.util.Iterator source;

    public SequenceIterableIterator(SequenceIterable sequence) {
        this.source = ((Iterable) sequence.$this).iterator();
    }

    public boolean hasNext() {
        return source.hasNext();
    }

    public Object next() {
        return source.next();
    }
}
