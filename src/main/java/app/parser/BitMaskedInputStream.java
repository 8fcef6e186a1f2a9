package app.parser;

public abstract class BitMaskedInputStream extends BufferedByteInputStream {
    public static final int[] BIT_MASKS = new int[8];
    public static final int[] LOW_BIT_MASKS = new int[8];

    // BIT_MASKS[i] holds bit i alone; LOW_BIT_MASKS[i] holds bits 0..i set
    static {
        int mask = 1;
        int lowMask = 1;
        for (int i = 0; i < 8; i++) {
            // For i = 2 this gives BIT_MASKS[2] = 4 and LOW_BIT_MASKS[2] = 7.
            BIT_MASKS[i] = mask;
            LOW_BIT_MASKS[i] = lowMask;
            mask <<= 1;
            lowMask = (lowMask << 1) + 1;
        }
    }
}
