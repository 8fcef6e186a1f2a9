// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an Option.CacheKeyUpdater (Glide internals): only the members
// that merged code names; never reached by the app.
package encoding;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, java.security.MessageDigest digest);
}
