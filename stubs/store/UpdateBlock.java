// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an update message (androidx.datastore (not served here)): only the members
// that merged code names; never reached by the app.
package store;

public class UpdateBlock {
    public final kotlin.jvm.functions.Function2 transform;
    public final Object ack;

    public UpdateBlock(kotlin.jvm.functions.Function2 transform, Object ack) {
        this.transform = transform;
        this.ack = ack;
    }
}
