// Stand-in for firebase-encoders' @Protobuf field tag (Firebase internals, not served here) under the name the
// merged app.util binding rules use: the same thing as FieldTag, so it extends that.
package app.util;

public class TagValue extends FieldTag {
    public TagValue(int tag) {
        super(tag);
    }
}
