// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a bounds base type (a drawing library): only the members
// that merged code names; never reached by the app.
package geometry;

public class BoundsBase {
}
