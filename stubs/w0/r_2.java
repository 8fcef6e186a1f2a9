// Stand-in for RecyclerView's FastScroller (androidx internal, R8 name w0.r_2) as the merged
// scroll code in app.ui.actions2.ScrollListener (else branch) uses it: s = the RecyclerView,
// r/q = view height/width, a = minimum size, t/u = vertical/horizontal needed, v = state,
// l/k = vertical thumb centre/height, o/n = horizontal thumb centre/width, l(int) = setState.
package w0;

import androidx.recyclerview.widget.RecyclerView;

public class r_2 {
    public RecyclerView s;
    public int r;
    public int q;
    public int a;
    public boolean t;
    public boolean u;
    public int v;
    public int l;
    public int k;
    public int o;
    public int n;

    public void l(int state) {
        this.v = state;
    }
}
