// Stand-in for androidx.emoji2's flatbuffer MetadataList (the emoji metadata table) under the name the
// app's R8-merged text.emoji.EmojiInputConnection uses.
package emojimetadata;

import flatbuffer.FlatBufferTable;

public class MetadataReader extends FlatBufferTable {
}
