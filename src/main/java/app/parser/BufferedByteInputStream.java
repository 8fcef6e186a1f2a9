/*
 * Serves bytes from buffer between position and limit, and builds the bulk read and skip on that
 * same cursor.
 */
package app.parser;

import java.io.InputStream;
import java.util.Objects;

public abstract class BufferedByteInputStream extends InputStream {

    public byte[] buffer;
    public int limit;
    public int position;

    @Override
    public final int read(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes);
        if (offset < 0 || length < 0 || length > bytes.length - offset) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) {
            return 0;
        }
        // Only an exhausted stream at the start yields -1; a shortfall later returns the partial
        // count, so 3 bytes left with length 5 returns 3.
        int firstByte = read();
        if (firstByte == -1) {
            return -1;
        }
        bytes[offset] = (byte) firstByte;
        int bytesRead = 1;
        while (bytesRead < length) {
            int nextByte = read();
            if (nextByte == -1) {
                break;
            }
            bytes[offset + bytesRead] = (byte) nextByte;
            bytesRead++;
        }
        return bytesRead;
    }

    @Override
    public final long skip(long n) {
        // Clamped to the bytes remaining: with limit 10 and position 7, skip(5) moves 3, and a
        // negative n moves none.
        long skipped = Math.max(0L, Math.min(n, (long) limit - position));
        position += (int) skipped;
        return skipped;
    }

    @Override
    public int read() {
        int pos = position;
        if (pos >= limit) {
            return -1;
        }
        position = pos + 1;
        return buffer[pos] & 0xFF;
    }
}
