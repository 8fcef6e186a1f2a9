/*
 * Track item with type code 3 that carries its own list of child items.
 */
package app.media.track;

import items.ItemList;
import items.TrackItem;

public final class Type3Item extends TrackItem {
    public final ItemList children = new ItemList(10, 0);

    @Override
    public final short getType() {
        return (short) 3;
    }
}
