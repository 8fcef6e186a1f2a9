// Stand-in modelling private internals of a served library class: the private state of
// androidx RecyclerView.ViewHolder under the app's R8 member names (see internals.RecyclerView).
package internals;

import android.view.View;

public class k0_2 {
    /** itemView */
    public View a;
    /** position */
    public int c;
    /** flags */
    public int flags;

    public k0_2(View itemView) {
        this.a = itemView;
        this.itemView = itemView;
    }

    /** isRemoved */
    public boolean j() {
        return (flags & 8) != 0;
    }

    /** shouldIgnore */
    public boolean q() {
        return (flags & 128) != 0;
    }

    /** addFlags */
    public void a(int flag) {
        flags |= flag;
    }

    /** offsetPosition */
    public void n(int offset, boolean applyToPreLayout) {
        c += offset;
    }

    // The ViewHolder state under the names HolderWrapper's copy uses.
    public View itemView;
    public int pendingAccessibilityState = -1;
    public int savedAccessibilityState;

    public boolean isDetached() {
        return (flags & 256) != 0;
    }

    public boolean isIgnored() {
        return q();
    }

    public void addFlags(int flag) {
        flags |= flag;
    }
}
