// Stand-in for firebase-encoders' @Protobuf field tag (Firebase internals, not served here) under the name the
// merged app.util encoder maps use: only the constructor they call.
package app.util;

public class FieldTag {
    final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
