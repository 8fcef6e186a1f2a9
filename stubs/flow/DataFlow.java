// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for the data flow (kotlinx / androidx.datastore internals): only the members
// that merged code names; never reached by the app.
package flow;

public class DataFlow {
}
