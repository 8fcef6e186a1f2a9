// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a model loader (Glide internals): only the members
// that merged code names; never reached by the app.
package modelloader;

public interface UriLoader {
}
