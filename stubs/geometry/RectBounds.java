// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for rectangular bounds (a drawing library): only the members
// that merged code names; never reached by the app.
package geometry;

public class RectBounds extends BoundsBase {
    public double x;
    public double y;
}
