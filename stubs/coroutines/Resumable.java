// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a continuation (kotlin coroutines as androidx.datastore uses them): only the members
// that merged code names; never reached by the app.
package coroutines;

public interface Resumable {
}
