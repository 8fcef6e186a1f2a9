// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for ResourcesCompat.loadFont (androidx.core (private there)): only the members
// that merged code names; the app never reaches them.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return null;
    }
}
