package app.charset;

/**
 * Byte-frequency statistics of a multi-byte charset, used by CharsetDetector.feed to choose among
 * several charsets that all still fit the text. type picks the static table group (0 to 3, any
 * other value group 4). No statistics tables are bundled with the reader, so a detector gets no
 * probers and decides on the charset state machines (CharsetProfile) alone.
 */
public final class CharsetProber {
    public static float[] firstByteFreq0;
    public static float firstByteWeight0;
    public static float[] secondByteFreq0;
    public static float secondByteWeight0;

    public static float[] firstByteFreq1;
    public static float firstByteWeight1;
    public static float[] secondByteFreq1;
    public static float secondByteWeight1;

    public static float[] firstByteFreq2;
    public static float firstByteWeight2;
    public static float[] secondByteFreq2;
    public static float secondByteWeight2;

    public static float[] firstByteFreq3;
    public static float firstByteWeight3;
    public static float[] secondByteFreq3;
    public static float secondByteWeight3;

    public static float[] firstByteFreq4;
    public static float firstByteWeight4;
    public static float[] secondByteFreq4;
    public static float secondByteWeight4;

    public final int type;

    public CharsetProber(int type) {
        this.type = type;
    }
}
