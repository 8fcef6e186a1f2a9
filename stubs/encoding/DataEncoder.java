// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an Encoder (Glide internals): only the members
// that merged code names; never reached by the app.
package encoding;

public interface DataEncoder {
    boolean writeStream(Object data, java.io.File file, EncodeOptions options);
}
