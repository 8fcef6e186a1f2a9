// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the reply-proxy factory (androidx.webkit internals): only the members
// that merged code names; never reached by the app.
package peers;

public class PeerFactory implements java.util.concurrent.Callable<Object> {
    public final int kind;
    public final Object boundary;

    public PeerFactory(int kind, Object boundary) {
        this.kind = kind;
        this.boundary = boundary;
    }

    @Override
    public Object call() {
        return null;
    }
}
