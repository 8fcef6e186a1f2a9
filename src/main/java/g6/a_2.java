/*
 * Derives ripple colours from a user colour state list. a builds a three-state list whose colours
 * come from b, which doubles each colour's alpha. c passes the list through, returns transparent
 * for null and logs a warning for one colour combination on old API levels. d tells whether a view
 * state set should draw a ripple. The state arrays a to e at the bottom feed these lookups.
 */
package g6;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class a_2 {

    public static final String f = a_2.class.getSimpleName();

    /**
     * The order matters because ColorStateList matches the first state set that fits. Selected
     * uses the selected+pressed colour, focused uses the focused colour, and everything else falls
     * back to the pressed colour.
     */
    public static ColorStateList a(ColorStateList userColor) {
        int[][] states = new int[3][];
        int[] colors = new int[3];

        int i = 0;
        states[i] = d;
        colors[i] = b(userColor, c);
        i++;

        states[i] = b;
        colors[i] = b(userColor, b);
        i++;

        states[i] = StateSet.NOTHING;
        colors[i] = b(userColor, a);

        return new ColorStateList(states, colors);
    }

    /**
     * A null list gives colour 0, which stays fully transparent after the alpha step.
     */
    public static int b(ColorStateList color, int[] states) {
        int defaultColor = 0;

        if (color != null) {
            defaultColor = color.getColorForState(states, color.getDefaultColor());
        }

        // Doubles opacity and caps it at 255, so alpha 64 becomes 128 and alpha 200 becomes 255.
        int alpha = Math.min(Color.alpha(defaultColor) * 2, 255);

        return androidx.core.graphics.ColorUtils.setAlphaComponent(defaultColor, alpha);
    }

    public static ColorStateList c(ColorStateList userColor) {
        if (userColor == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }

        // Warns on API 27 and below only when the default colour is fully transparent but the
        // enabled+pressed colour is not; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= 27
                && Color.alpha(userColor.getDefaultColor()) == 0
                && Color.alpha(userColor.getColorForState(e, 0)) != 0) {

            Log.w(f, "Use a non-transparent color for the default color as it will be used "
                    + "to finish ripple animations.");
        }

        return userColor;
    }

    /**
     * Returns true only when the set holds state_enabled and at least one of focused, pressed or
     * hovered. An empty set or a disabled state therefore returns false.
     */
    public static boolean d(int[] stateSet) {
        boolean isEnabled = false;
        boolean willDraw = false;

        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                isEnabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                willDraw = true;
            }
        }

        return isEnabled && willDraw;
    }

    public static final int[] a = new int[] {
            android.R.attr.state_pressed
    };
    public static final int[] b = new int[] {
            android.R.attr.state_focused
    };
    public static final int[] c = new int[] {
            android.R.attr.state_selected, android.R.attr.state_pressed
    };
    public static final int[] d = new int[] {
            android.R.attr.state_selected
    };
    public static final int[] e = new int[] {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };
}
