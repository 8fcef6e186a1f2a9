// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the resource-id loader (Glide internals): only the members
// that merged code names; never reached by the app.
package modelloader;

public class ResourceUriLoader implements UriLoader {
    public final Object resources;
    public final UriLoader delegate;

    public ResourceUriLoader(Object resources, UriLoader delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }
}
