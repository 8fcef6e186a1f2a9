package iterables;

import java.util.Iterator;

public final class SequenceIterable implements CustomIterable {
    public final int kind;
    public final Object $this;

    @Override // iterables.CustomIterable
    public final Iterator iterator() {
        // Kind 0 iterates this object; any other kind hands out the wrapped iterator
        switch (this.kind) {
            case 0:
                return new SequenceIterableIterator(this);
            default:
                // Every call returns the same iterator object, so non-zero kinds can be walked
                // only once.
                return (Iterator) this.$this;
        }
    }

    public SequenceIterable(int i, Object obj) {
        this.kind = i;
        this.$this = obj;
    }
}
