// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for a shape's bounds (a drawing library): only the members
// that merged code names; never reached by the app.
package geometry;

public class Bounds {
    public double getWidth() {
        return 0;
    }

    public double getHeight() {
        return 0;
    }

    public double getX() {
        return 0;
    }

    public double getY() {
        return 0;
    }
}
