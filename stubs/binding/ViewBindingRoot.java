// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for a view binding: getView() = getRoot() (androidx.viewbinding): only the members
// that merged code names; the app never reaches them.
package binding;

import android.view.View;

public interface ViewBindingRoot {
    View getView();
}
