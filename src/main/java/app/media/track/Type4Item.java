/*
 * Track item whose type code is always 4, with no extra state.
 */
package app.media.track;

import items.TrackItem;

public final class Type4Item extends TrackItem {
    @Override
    public final short getType() {
        return 4;
    }
}
