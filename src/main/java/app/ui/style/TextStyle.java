/*
 * Mutable text style whose hashCode mixes family, style name, size, weight, line spacing, letter
 * spacing and gravity; shadowRadius, bold, scaleX and maxLines are left out.
 */
package app.ui.style;

import hashing.HashHelper;

import ordinals.IntHasher;

public final class TextStyle {

    public String familyName;
    public String styleName;

    public float size;
    public int weight;
    public int lineSpacing;
    public float letterSpacing;
    public float shadowRadius;
    public int gravity;
    public boolean bold;
    public float scaleX;
    public int maxLines;

    public int hashCode() {
        // size is added in float and truncated back to int; a null familyName throws.
        int result = (int) (HashHelper.combine(familyName.hashCode() * 31, 31, styleName) + size) * 31;
        result = (IntHasher.hash(weight) + result) * 31 + lineSpacing;

        // A letterSpacing of 0 contributes 0 to the hash.
        long letterBits = Float.floatToRawIntBits(letterSpacing);
        return (result * 31 + (int) (letterBits ^ (letterBits >>> 32))) * 31 + gravity;
    }
}
