// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for firebase-encoders' stream context (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package encoding;

import java.io.OutputStream;
import java.util.Map;

public class StreamEncoderContext {
    public StreamEncoderContext(OutputStream output, Map encoders, Map valueEncoders, Object fallbackEncoder) {
    }
}
