/*
 * Stores track items in three banks of item lists (six primary, six secondary, four tertiary) and
 * picks a list from the top four bits of a 64-bit position. Items enter the primary banks through
 * add and append, and the secondary and tertiary banks through insert. They are read back through
 * find, findBest, findPrimary, count and itemAt. Positions whose top nibble is 5 first look up a
 * container item in the last primary list, using bits 32 to 59 as its index, and then work on that
 * container's children. The constructor creates every list and dispose clears and drops them, so
 * dispose must be the last call.
 */
package app.media.track;

import items.ContainerItem;
import items.Item;
import items.ItemList;
import items.Track;
import items.TrackItem;

import style.FillStyle;

public final class LayeredTrack extends Track {
    public ItemList[] primaryLevels;
    public ItemList[] secondaryLevels;
    public ItemList[] tertiaryLevels;
    public FillStyle listener;

    public LayeredTrack() {
        this.primaryLevels = new ItemList[6];
        this.secondaryLevels = new ItemList[6];
        this.tertiaryLevels = new ItemList[4];
        this.primaryLevels[0] = new ItemList(5, 0);
        this.primaryLevels[1] = new ItemList(3, 0);
        this.primaryLevels[2] = new ItemList(3, 0);
        this.primaryLevels[3] = new ItemList(5, 0);
        this.primaryLevels[4] = new ItemList(5, 0);
        this.primaryLevels[5] = new ItemList(5, 0);
        this.secondaryLevels[0] = new ItemList(100, 0);
        this.secondaryLevels[1] = new ItemList(3, 0);
        this.secondaryLevels[2] = new ItemList(3, 0);
        this.secondaryLevels[3] = new ItemList(5, 0);
        this.secondaryLevels[4] = new ItemList(5, 0);
        this.secondaryLevels[5] = new ItemList(5, 0);
        this.tertiaryLevels[0] = new ItemList(5, 0);
        this.tertiaryLevels[1] = new ItemList(5, 0);
        this.tertiaryLevels[2] = new ItemList(5, 0);
        this.tertiaryLevels[3] = new ItemList(5, 0);
    }

    // Bits 32 to 59 of a position hold the index of its containing item in the last primary level.
    public final Item getIndexedItem(long index) {
        // The mask keeps bits 32 to 59 and the shift brings them down, e.g. 0x5000000300000010L
        // gives itemIndex 3. The top nibble is discarded here, so callers check that it is 5
        // before calling.
        long itemIndex = (index & 0xfffffff00000000L) >> 32;
        ItemList level = this.primaryLevels[5];
        if (level != null) {
            return level.getItemAt((int) itemIndex);
        }
        return null;
    }

    // The top four bits of a position select the level.
    public final ItemList primaryLevelFor(long index) {
        long levelBits = index & 0xf000000000000000L;
        if (levelBits == 0L) {
            return this.primaryLevels[0];
        }
        // Each constant is a nibble value shifted left by 60: 1 << 60 here, up to 5 << 60 below. A
        // top nibble of 6 to 15 matches nothing and yields null.
        if (levelBits == 1152921504606846976L) {
            return this.primaryLevels[1];
        }
        if (levelBits == 2305843009213693952L) {
            return this.primaryLevels[2];
        }
        if (levelBits == 3458764513820540928L) {
            return this.primaryLevels[3];
        }
        if (levelBits == 4611686018427387904L) {
            return this.primaryLevels[4];
        }
        return levelBits == 5764607523034234880L ? this.primaryLevels[5] : null;
    }

    public final ItemList secondaryLevelFor(long index) {
        long levelBits = index & 0xf000000000000000L;
        if (levelBits == 0L) {
            return this.secondaryLevels[0];
        }
        if (levelBits == 1152921504606846976L) {
            return this.secondaryLevels[1];
        }
        if (levelBits == 2305843009213693952L) {
            return this.secondaryLevels[2];
        }
        if (levelBits == 3458764513820540928L) {
            return this.secondaryLevels[3];
        }
        if (levelBits == 4611686018427387904L) {
            return this.secondaryLevels[4];
        }
        return levelBits == 5764607523034234880L ? this.secondaryLevels[5] : null;
    }

    /**
     * Only four slots exist here. Nibbles 0, 1 and 2 map to slots 0 to 2 and nibble 5 maps to slot
     * 3. Nibbles 3, 4 and 6 to 15 yield null, so type-2 items inserted at those positions are not
     * stored anywhere.
     */
    public final ItemList tertiaryLevelFor(long index) {
        long levelBits = index & 0xf000000000000000L;
        if (levelBits == 0L) {
            return this.tertiaryLevels[0];
        }
        if (levelBits == 1152921504606846976L) {
            return this.tertiaryLevels[1];
        }
        if (levelBits == 2305843009213693952L) {
            return this.tertiaryLevels[2];
        }
        return levelBits == 5764607523034234880L ? this.tertiaryLevels[3] : null;
    }

    @Override
    public final void add(Item aItem) {
        // Plain add ignores position and always goes to the first primary list, which is the list
        // that first and getLength read.
        this.primaryLevels[0].add(aItem);
    }

    public final void append(TrackItem aItem, long aPosition) {
        // A type-1 item is passed to insert and, since there is no return, is also added below to
        // the primary list for the position, so it ends up in two lists.
        if (aItem.getType() == 1) {
            insert(aItem, aPosition);
        }
        ItemList level = primaryLevelFor(aPosition);
        if (level != null) {
            level.add(aItem);
        }
    }

    @Override
    public final int count(long aPosition) {
        // The item held in the last primary list must be a ContainerItem or the cast throws
        // ClassCastException. If no container is found, the count falls through to the secondary
        // list, and a position with no matching list counts 0.
        if ((0xf000000000000000L & aPosition) == 5764607523034234880L) {
            Item indexedItem = getIndexedItem(aPosition);
            if (indexedItem != null) {
                return ((ContainerItem) indexedItem).children.size;
            }
        }
        ItemList level = secondaryLevelFor(aPosition);
        if (level == null) {
            return 0;
        }
        return level.size;
    }

    @Override
    public final void dispose() {
        super.dispose();
        // Each bank's lists are cleared before being dropped. The null checks let a repeated
        // dispose call pass over these arrays without failing.
        if (this.primaryLevels != null) {
            int i = 0;
            while (i < this.primaryLevels.length) {
                this.primaryLevels[i].clear();
                this.primaryLevels[i] = null;
                i++;
            }
            this.primaryLevels = null;
        }
        if (this.secondaryLevels != null) {
            int i = 0;
            while (i < this.secondaryLevels.length) {
                this.secondaryLevels[i].clear();
                this.secondaryLevels[i] = null;
                i++;
            }
            this.secondaryLevels = null;
        }
        if (this.tertiaryLevels != null) {
            int i = 0;
            while (i < this.tertiaryLevels.length) {
                this.tertiaryLevels[i].clear();
                this.tertiaryLevels[i] = null;
                i++;
            }
            this.tertiaryLevels = null;
        }
    }

    @Override
    public final Item find(long position) {
        // Uses the same routing as insert, so any item other than type 2 placed by insert at a
        // position is searched for in that same list here.
        if ((0xf000000000000000L & position) == 5764607523034234880L) {
            Item indexedItem = getIndexedItem(position);
            if (indexedItem != null) {
                return ((ContainerItem) indexedItem).children.findItem(position);
            }
        }
        ItemList level = secondaryLevelFor(position);
        if (level != null) {
            return level.findItem(position);
        }
        return null;
    }

    public final Item findBest(long position) {
        Item find = find(position);
        if (find == null) {
            return null;
        }
        // The found item must be a TrackItem. Integer.MIN_VALUE is treated as -1, so only a stored
        // non-negative value for attribute 4107 switches the lookup to the tertiary list.
        int intValue = ((TrackItem) find).attributes.getIntAttribute((short) 4107, true);
        if ((intValue == Integer.MIN_VALUE ? -1 : intValue) >= 0) {
            // When the position has a tertiary list, its result is returned even if it is null.
            // The secondary hit is kept only when no tertiary list exists for the position.
            ItemList level = tertiaryLevelFor(position);
            if (level != null) {
                return level.findItem(position);
            }
        }
        return find;
    }

    @Override
    public final Item findPrimary(long time) {
        // Items placed by append are found here, since both use primaryLevelFor on the same value.
        ItemList level = primaryLevelFor(time);
        if (level != null) {
            return level.findItem(time);
        }
        return null;
    }

    @Override
    public final Item first() {
        // Looks up position 0 in the first primary list, the list that add fills.
        return this.primaryLevels[0].findItem(0L);
    }

    @Override
    public final long getLength() {
        long length = 0;
        ItemList level = primaryLevelFor(0L);
        if (level != null && level.size > 0) {
            // Length is the end of the last item minus the start of the first, e.g. items spanning
            // 100–250 and 400–900 give 800. This spans the whole track only if the list is kept in
            // time order, and an empty list gives 0.
            length = ((TrackItem) level.getItemAt(level.size - 1)).end - ((TrackItem) level.getItemAt(0)).start;
        }
        return length;
    }

    @Override
    public final void insert(Item aItem, long aPosition) {
        // Type-2 items, such as EmptyTextItem, go only to a tertiary list and never into a
        // container or secondary list. If the position has no tertiary list, the item is dropped.
        if (aItem.getType() == 2) {
            ItemList level = tertiaryLevelFor(aPosition);
            if (level != null) {
                level.add(aItem);
                return;
            }
            return;
        }
        // Other items at nibble 5 go into the container indexed by bits 32 to 59 when it exists.
        // Otherwise they fall through to secondary slot 5.
        if ((0xf000000000000000L & aPosition) == 5764607523034234880L) {
            Item indexedItem = getIndexedItem(aPosition);
            if (indexedItem != null) {
                ((ContainerItem) indexedItem).add(aItem);
                return;
            }
        }
        ItemList level = secondaryLevelFor(aPosition);
        if (level != null) {
            level.add(aItem);
        }
    }

    @Override
    public final Item itemAt(int index) {
        // Index access reads only the secondary list for nibble 0, whatever position other items
        // were inserted at.
        ItemList level = secondaryLevelFor(0L);
        if (level != null) {
            return level.getItemAt(index);
        }
        return null;
    }
}
