// Stand-in for firebase-encoders' @Protobuf field tag (Firebase internals, not served here) under the name the
// merged app.util registrars use: the same thing as FieldTag, so it extends that.
package app.util;

public class RegistryEntry extends FieldTag {
    public RegistryEntry(int tag) {
        super(tag);
    }
}
