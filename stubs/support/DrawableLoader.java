// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for AppCompatResources.getDrawable (androidx appcompat): only the members
// that merged code names; the app never reaches them.
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resId);
    }
}
