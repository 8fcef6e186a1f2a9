/*
 * Immutable key whose hash covers only separator, key and label; items and weight do not affect
 * hashCode.
 */
package app.ui.style;

import hashing.HashHelper;

import java.util.ArrayList;

public final class TextKey {

    public final String key;
    public final double weight;
    public final String label;
    public final ArrayList items;
    public final char separator;

    public TextKey(ArrayList list, char separator, double weight, String label, String str2) {
        this.items = list;
        this.separator = separator;
        this.weight = weight;
        this.label = label;
        this.key = str2;
    }

    public static int computeHash(char separator, String key, String label) {
        // For example, a separator of ',' (code 44) enters as 1364 and is combined with key, then
        // label's hash is added. A null label throws.
        int base = HashHelper.combine(separator * 31, 31, key);
        return label.hashCode() + base;
    }

    public int hashCode() {
        char s = separator;
        String k = key;
        String l = label;
        return computeHash(s, k, l);
    }
}
