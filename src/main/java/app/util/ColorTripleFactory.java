/*
 * Builds a ColorTriple from separate red, green and blue ints and stores them as given, with no
 * clamping or range checks.
 */
package app.util;

import color.ColorTriple;

public abstract class ColorTripleFactory {
    public static ColorTriple create(int red, int green, int blue) {
        ColorTriple result = new ColorTriple();
        result.red = red;
        result.green = green;
        result.blue = blue;
        return result;
    }
}
