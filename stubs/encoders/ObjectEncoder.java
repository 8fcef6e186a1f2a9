// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for firebase-encoders' ObjectEncoder (Firebase internals, not served here): only the members
// that merged code names; the app never reaches them.
package encoders;

public interface ObjectEncoder<T> {
    void encode(T value, Object context) throws java.io.IOException;
}
