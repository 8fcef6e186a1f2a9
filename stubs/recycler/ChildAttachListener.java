// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for OnChildAttachStateChangeListener (androidx RecyclerView): only the members
// that merged code names; the app never reaches them.
package recycler;

import android.view.View;

public interface ChildAttachListener {
    void onChildViewAttached(View view);
}
