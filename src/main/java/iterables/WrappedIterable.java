/*
 * Adapts an ElementSource to Iterable, handing out a fresh SequenceIterator over the same source
 * on every iterator() call.
 */
package iterables;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import seq.ElementSource;
import seq.SequenceIterator;

public final class WrappedIterable implements Iterable, KMappedMarker {
    public final ElementSource sequence;

    public WrappedIterable(ElementSource sequence2) {
        this.sequence = sequence2;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this.sequence);
    }
}
