// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for ResourceManagerInternal (androidx appcompat (restricted there)): only the members
// that merged code names; the app never reaches them.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceManager {
    public static class Delegate {
        public Drawable getDrawable(Context context, int resId, boolean failIfNotKnown) {
            return null;
        }
    }

    private static final ResourceManager INSTANCE = new ResourceManager();

    public final Delegate delegate = new Delegate();

    public static ResourceManager get() {
        return INSTANCE;
    }
}
