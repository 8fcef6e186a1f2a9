// Stand-in for a Google Mobile Ads SDK internal class (not served here), under its obfuscated SDK name: only
// the members the app names.
// GEN-MERGED
package com.google.android.gms.internal.ads;

public class BB {
    /** Concatenates a builder's text with two more strings. */
    public static String n(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** The ClassCastException R8's outlined cast check throws for a value. */
    public static ClassCastException k(Object value) {
        return new ClassCastException(String.valueOf(value));
    }
}
