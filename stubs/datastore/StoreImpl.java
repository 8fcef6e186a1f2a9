// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for SingleProcessDataStore (androidx.datastore (not served here)): only the members
// that merged code names; never reached by the app.
package datastore;

public class StoreImpl {
    public flow.DataFlow dataFlow;

    public Object runUpdate(store.UpdateBlock block, coroutines.Resumable continuation) {
        return null;
    }
}
