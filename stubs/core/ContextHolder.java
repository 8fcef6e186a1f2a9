// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for the application-context holder (Google datatransport, not served here): only the members
// that merged code names; the app never reaches them.
package core;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
