/*
 * Holds one fixed array of twenty resource attribute ids, indexed by position.
 */
package app.shimmer;

public abstract class ThemeAttrs {

    public static final int[] attrs = {2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604,
            2130969605, 2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
            2130969614, 2130969615, 2130969616, 2130969617};
}
