// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the multi-model loader factory (Glide internals): only the members
// that merged code names; never reached by the app.
package modelloader;

public class LoaderRegistry {
    public UriLoader build(Class modelClass, Class dataClass) {
        return null;
    }
}
