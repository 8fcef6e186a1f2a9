// Stand-in modelling private internals of a served library class: androidx RecyclerView's
// state (layout callbacks, child helper, recycler, state flags) under the app's R8 member names. The
// served RecyclerView keeps these members private or package-private, so the R8 copies of its
// AdapterHelper / ChildHelper callbacks merged into app classes (shape.ViewHelper, app.holder.HolderWrapper)
// compile against this model instead. Nothing here is wired to a real RecyclerView.
package internals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView {
    /** The layout manager's item callbacks (onItemsAdded b0, onItemsRemoved e0, onItemsUpdated f0, onItemsMoved d0). */
    public static class LayoutCallbacks {
        public void b0(int positionStart, int itemCount) {
        }

        public void e0(int positionStart, int itemCount) {
        }

        public void f0(int positionStart, int itemCount) {
        }

        public void d0(int from, int to) {
        }
    }

    /** The child helper: q() = child count, p(i) = child at i, B = hidden views. */
    public static class Children {
        public final List<View> children = new ArrayList<>();
        public Object B = new ArrayList<View>();

        public int q() {
            return children.size();
        }

        public View p(int index) {
            return children.get(index);
        }
    }

    /** The layout state; f = structure changed. */
    public static class State {
        public boolean f;
    }

    public LayoutCallbacks K = new LayoutCallbacks();
    public Children C = new Children();
    public c0_2 z = new c0_2();
    public State D0 = new State();
    public boolean H0;
    public boolean G0;
    public boolean layoutRequested;

    /** getChildViewHolderInt: the holder kept in the view's layout params, if any. */
    public static k0_2 J(View view) {
        if (view == null || !(view.getLayoutParams() instanceof V_2)) {
            return null;
        }
        return ((V_2) view.getLayoutParams()).holder;
    }

    public void requestLayout() {
        layoutRequested = true;
    }

    // The state under the names HolderWrapper's ChildHelper-callback copy uses.
    public final List<View> children2 = C.children;
    public Adapter J = new Adapter();
    public List<Object> b0 = new ArrayList<>();
    public final List<k0_2> Q0 = new ArrayList<>();
    public boolean computingLayout;

    /** The adapter's attach callback. */
    public static class Adapter {
        public void onViewAttached(k0_2 holder) {
        }
    }

    public int getChildCount() {
        return C.children.size();
    }

    public View getChildAt(int index) {
        return index >= 0 && index < C.children.size() ? C.children.get(index) : null;
    }

    public void addView(View view, int index) {
        C.children.add(index, view);
    }

    /** exceptionLabel */
    public String z() {
        return " " + this;
    }

    /** isComputingLayout */
    public boolean M() {
        return computingLayout;
    }

    /** attachViewToParent */
    public static void a(RecyclerView parent, View view, int index, android.view.ViewGroup.LayoutParams params) {
        parent.C.children.add(index, view);
    }

    /** detachViewFromParent */
    public static void c(RecyclerView parent, int index) {
        parent.C.children.remove(index);
    }
}
