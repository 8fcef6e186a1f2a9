// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for ChildHelper.Bucket (androidx RecyclerView, package-private there): only the members
// that merged code names; the app never reaches them.
package support;

public class HiddenBitSet {
    private final java.util.BitSet bits = new java.util.BitSet();
    public final int kind;

    public HiddenBitSet(int kind) {
        this.kind = kind;
    }

    public void insert(int index, boolean value) {
        for (int i = bits.length(); i > index; i--) {
            bits.set(i, bits.get(i - 1));
        }
        bits.set(index, value);
    }

    public boolean remove(int index) {
        boolean value = bits.get(index);
        for (int i = index; i < bits.length(); i++) {
            bits.set(i, bits.get(i + 1));
        }
        return value;
    }

    public boolean get(int index) {
        return bits.get(index);
    }

    public int countOnesBefore(int index) {
        return bits.get(0, Math.max(index, 0)).cardinality();
    }

    @Override
    public String toString() {
        return bits.toString();
    }
}
