// Stand-in for the iterator of seq.ElementSource (kotlin-stdlib, R8-merged): walks the sequence's own iterator.
package seq;

public final class SequenceIterator implements java.util.Iterator {
    private final java.util.Iterator source;

    public SequenceIterator(ElementSource sequence) {
        this.source = sequence.iterator();
    }

    public boolean hasNext() {
        return source.hasNext();
    }

    public Object next() {
        return source.next();
    }
}
