// Stand-in for the office engine's Word document model (elements filed by 64-bit positions; not rebuilt here): an element that covers the positions start (inclusive) to end (exclusive), with attributes.
package items;

public abstract class TrackItem extends ItemBase {
    public long start;
    public long end;
    public final Attributes attributes = new Attributes();

    @Override
    public void accept(ItemVisitor visitor) {
    }

    @Override
    public Item find(long position) {
        return position >= start && position < end ? this : null;
    }

    @Override
    public Item first() {
        return this;
    }

    @Override
    public String getText() {
        return "";
    }

    /** Attributes by short key; a missing one reads Integer.MIN_VALUE. */
    public static final class Attributes {
        private final java.util.HashMap<Short, Integer> values = new java.util.HashMap<>();

        public int getIntAttribute(short key, boolean inherited) {
            Integer value = values.get(key);
            return value != null ? value : Integer.MIN_VALUE;
        }
    }
}
