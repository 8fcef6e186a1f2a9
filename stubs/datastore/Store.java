// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for DataStore (androidx.datastore (not served here)): only the members
// that merged code names; never reached by the app.
package datastore;

public interface Store {
    flow.DataFlow getData();

    Object invokeWithContext(functions.Function2 transform, coroutines.Resumable continuation);
}
