/*
 * Presents the tail of another ByteSource, from a fixed offset, as a source of its own. Each
 * position is shifted by the offset, reads are clamped to the remaining length, and close goes to
 * the wrapped source.
 */
package render;

public final class SubRangeSource implements ByteSource {
    public final long length;
    public final long offset;
    public final ByteSource source;

    public SubRangeSource(ByteSource byteSource, long j) {
        this.source = byteSource;
        this.offset = j;
        // The length is computed once. For example, a 1000-byte source with offset 200 gives 800.
        this.length = byteSource.length() - j;
    }

    @Override
    public final int read(long j, byte[] bArr, int i, int i2) {
        long j2 = this.length;
        if (j >= j2) {
            return -1;
        }
        // For example, with length 800 a 100-byte read at 750 asks for 50 bytes at offset+750.
        return this.source.read(this.offset + j, bArr, i, (int) Math.min((long) i2, j2 - j));
    }

    @Override
    public final int readByte(long j) {
        if (j >= this.length) {
            return -1;
        }
        return this.source.readByte(this.offset + j);
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final long length() {
        return this.length;
    }
}
