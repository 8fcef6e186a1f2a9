// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for firebase-encoders' EncodingException (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package encoders;

public class EncodingException extends Exception {
    public EncodingException(String message) {
        super(message);
    }
}
