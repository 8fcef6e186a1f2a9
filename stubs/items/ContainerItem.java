// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): an element holding child elements.
package items;

public abstract class ContainerItem extends TrackItem {
    public final ItemList children = new ItemList(10, 0);

    public void add(Item item) {
        children.add(item);
    }
}
