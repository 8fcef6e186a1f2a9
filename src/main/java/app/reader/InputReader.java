package app.reader;

import java.io.EOFException;

import app.parser.BitMaskedInputStream;

/**
 * Reads the records of a picture stream (EMF/WMF) held in memory.
 */
public class InputReader extends BitMaskedInputStream {

    public InputReader(byte[] data) {
        this.buffer = data;
        this.position = 0;
        this.limit = data.length;
    }

    /** The next count bytes, each as 0..255. */
    public int[] readBytes(int count) throws EOFException {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            int value = read();
            if (value == -1) {
                throw new EOFException();
            }
            values[i] = value;
        }
        return values;
    }
}
