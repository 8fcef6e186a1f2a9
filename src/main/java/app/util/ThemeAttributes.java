/*
 * Resolves theme attributes from a Context into TypedValues. It offers a lookup that returns null
 * when the attribute is missing, a boolean read that falls back to a default, and a strict lookup
 * that throws naming the component and the attribute when the theme lacks it.
 */
package app.util;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeAttributes {
    public static TypedValue resolveTypedValue(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute is told to follow references, so an attribute that points to another
        // resource gives that final value, and it returns false when the theme does not define the
        // attribute.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean resolveBoolean(Context context, int attributeResId, boolean defaultValue) {
        // An unset attribute, or one of another type such as a color, gives defaultValue, and a
        // boolean with nonzero data means true.
        TypedValue typedValue = resolveTypedValue(context, attributeResId);
        // 18 is TypedValue.TYPE_INT_BOOLEAN
        return (typedValue == null || typedValue.type != 18) ? defaultValue : typedValue.data != 0;
    }

    public static TypedValue requireTypedValue(int attribute, Context view, String componentClassName) {
        TypedValue typedValue = resolveTypedValue(view, attribute);
        if (typedValue != null) {
            return typedValue;
        }
        // The class name fills %1$s and the attribute's resource name fills %2$s.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentClassName, view.getResources().getResourceName(attribute)));
    }
}
