// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the page view host (the office reader engine (not rebuilt here)): only the members
// that merged code names; the app never reaches them.
package fragments;

import android.content.Context;

public class PageFragment {
    public Context obtainContext() {
        return null;
    }
}
