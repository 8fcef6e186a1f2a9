// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a response callback (a Google SDK not served here): only the members
// that merged code names; never reached by the app.
package callbacks;

public interface PayloadHandler {
    void onError(String url, int status, java.io.IOException error, byte[] body, java.util.Map headers);
}
