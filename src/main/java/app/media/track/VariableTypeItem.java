/*
 * Track item whose type code is fixed per instance by the constructor argument, so one class can
 * carry any code LayeredTrack routes on.
 */
package app.media.track;

import items.TrackItem;

public final class VariableTypeItem extends TrackItem {
    public final short type;

    public VariableTypeItem(short itemType) {
        this.type = itemType;
    }

    @Override
    public final short getType() {
        return this.type;
    }
}
