package render;

/**
 * Random access to a run of bytes (a file or a part of one), read by position.
 */
public interface ByteSource {

    /** Reads up to length bytes at position into buffer from offset; -1 past the end. */
    int read(long position, byte[] buffer, int offset, int length);

    /** The byte at position (0..255), or -1 past the end. */
    int readByte(long position);

    void close();

    long length();
}
