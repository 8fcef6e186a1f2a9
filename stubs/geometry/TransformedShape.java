// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a transformed shape (a drawing library): only the members
// that merged code names; never reached by the app.
package geometry;

public class TransformedShape {
    public BoundsBase getBounds() {
        return new RectBounds();
    }
}
