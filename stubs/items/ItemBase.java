// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): the base of elements.
package items;

public abstract class ItemBase implements Item {

    public abstract void accept(ItemVisitor visitor);

    /** The element at position, or null. */
    public abstract Item find(long position);

    public abstract Item first();

    public abstract String getText();
}
