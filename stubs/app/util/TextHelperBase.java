// Stand-in for androidx.emoji2 views-helper's EmojiTextViewHelper.HelperInternal (private in the served
// library), under the name the app's R8-merged text.emoji helpers extend: only the methods they override.
package app.util;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

public abstract class TextHelperBase {
    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void updateTransformation(boolean shouldUpdate);

    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod transformMethod(TransformationMethod transformationMethod);
}
