// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for WebMessageCompat (androidx.webkit): only the members
// that merged code names; never reached by the app.
package webmessage;

public class WebMessageData {
    public final int type;
    public final String text;
    public final byte[] bytes;

    public WebMessageData(String text) {
        this.type = 0;
        this.text = text;
        this.bytes = null;
    }

    public WebMessageData(byte[] bytes) {
        this.type = 1;
        this.text = null;
        this.bytes = bytes;
    }
}
