// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): a document body (its elements by position).
package items;

public abstract class Track {

    public abstract void add(Item item);

    /** Number of elements at the level of position. */
    public abstract int count(long position);

    public void dispose() {
    }

    public abstract Item find(long position);

    public abstract Item findPrimary(long position);

    public abstract Item first();

    public abstract long getLength();

    public abstract void insert(Item item, long position);

    public abstract Item itemAt(int index);
}
