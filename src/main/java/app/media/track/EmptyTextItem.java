/*
 * Placeholder item with type code 2, empty text and a visitor method that does nothing;
 * LayeredTrack.insert routes type-2 items into its tertiary lists. Lookup by index always returns
 * null, while first reads slot 0 of the item's own children list.
 */
package app.media.track;

import items.Item;
import items.ItemBase;
import items.ItemList;
import items.ItemVisitor;

public final class EmptyTextItem extends ItemBase {
    public final ItemList children = new ItemList(10, 0);

    @Override
    public final void accept(ItemVisitor visitor) {
    }

    @Override
    public final Item find(long index) {
        return null;
    }

    @Override
    public final Item first() {
        return this.children.getItemAt(0);
    }

    @Override
    public final String getText() {
        return "";
    }

    @Override
    public final short getType() {
        return (short) 2;
    }
}
