// Stand-in for a Google Mobile Ads internal class (not served here). R8 gave this one name to two
// pieces the app uses: the EUC double-byte sampler of the text charset detection
// (app.charset.CharsetDetector: a counted bytes, b state, c/d first/second byte tallies, e/f
// their frequencies, static a() the distance of two frequency tables) and a byte-array pool
// (app.core.TaggedWrapper: d(size, byte[].class)).
package com.google.android.gms.internal.ads;

public final class dn {
    public int a;
    public int b;
    public Object c = new int[94];
    public Object d = new int[94];
    public Object e = new float[94];
    public Object f = new float[94];

    /**
     * Distance between two frequency tables of 94 entries: the root of the summed squared
     * differences, divided by 94. Lower is closer.
     */
    public static float a(float[] expected, float[] measured) {
        float sum = 0.0f;
        for (int i = 0; i < 94; i++) {
            float diff = expected[i] - measured[i];
            sum += diff * diff;
        }
        return (float) Math.sqrt(sum) / 94.0f;
    }

    /** A buffer of at least size elements of arrayType (only byte[] is pooled: a new one). */
    public Object d(int size, Class<?> arrayType) {
        return java.lang.reflect.Array.newInstance(arrayType.getComponentType(), size);
    }
    /** put: gives an array back to the pool (merged's TaggedWrapper.writeStream; nothing is kept here). */
    public void h(Object array) {
    }
}
