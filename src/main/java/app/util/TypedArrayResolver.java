/*
 * Reads color state lists and drawables from styled attribute arrays. It first tries the
 * attribute's resource id through the app's own resource helpers. When there is no id, or the
 * helper returns null, it falls back to the TypedArray itself. It also reports whether the
 * configured font scale counts as large.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.holder.HolderWrapper;
import app.ui.actions.ColorResources;

public abstract class TypedArrayResolver {
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            // A resource id of 0 means the attribute holds an inline value rather than a
            // reference, so the helper is skipped.
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // This fallback covers unset attributes, inline values and ids the helper could not
        // resolve, and it gives null for an unset attribute.
        return attributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateListCompat(Context context, HolderWrapper tintTypedArray, int index) {
        // The wrapper's second field is used as the TypedArray for the presence and id checks,
        // while the fallback goes through the wrapper's own getColorStateList.
        TypedArray typedArray = (TypedArray) tintTypedArray.second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ColorResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return tintTypedArray.getColorStateList(index);
    }

    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                // Same order as for colors: the resource-id lookup first, then the TypedArray's
                // own drawable.
                Drawable drawable = DrawableResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // The limit is inclusive: a scale of 1.0 or 1.15 is not large, while 1.3 is.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
