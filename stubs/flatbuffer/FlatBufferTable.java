// Stand-in for the FlatBuffers Table that androidx.emoji2 bundles (its members are protected there), under
// the name the app's R8-merged text.emoji.EmojiInputConnection uses.
package flatbuffer;

import java.nio.ByteBuffer;

public class FlatBufferTable {
    /** bb_pos: where the table starts in the buffer. */
    public int position;
    /** bb */
    public ByteBuffer byteBuffer;

    /** __offset: the offset of the field at vtableOffset from the table start, 0 if the table lacks it. */
    public int offset(int vtableOffset) {
        int vtable = position - byteBuffer.getInt(position);
        return vtableOffset < byteBuffer.getShort(vtable) ? byteBuffer.getShort(vtable + vtableOffset) : 0;
    }
}
