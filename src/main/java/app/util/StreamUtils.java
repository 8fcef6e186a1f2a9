/*
 * Copies an input stream to its end through one reused buffer and returns the number of bytes
 * written, rethrowing any failure unchanged; neither stream is closed here.
 */
package app.util;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static final long copyStream(InputStream input, OutputStream outputStream, int bufSize) {
        try {
            long totalSize = 0;

            byte[] buf = new byte[bufSize];

            // read() returns -1 at the end, which stops the loop; each chunk is written before it
            // is added to the total.
            for(int size = input.read(buf); size >= 0; size = input.read(buf)) {
                outputStream.write(buf, 0, size);
                totalSize += (long)size;
            }

            return totalSize;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
