// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a shape (a drawing library): only the members
// that merged code names; never reached by the app.
package shapes;

public class ShapeSource {
    public geometry.Bounds getBounds() {
        return new geometry.Bounds();
    }
}
