// Stand-in for Guava's UnmodifiableIterator under the name the R8-merged app.util.ImmutableListIterator uses:
// remove() always throws. The int is R8's merged-class kind, which nothing here reads.
package collect;

import java.util.Iterator;

public abstract class BaseListIterator implements Iterator {
    public BaseListIterator(int kind) {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
