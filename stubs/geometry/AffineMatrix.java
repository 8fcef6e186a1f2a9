// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for an affine transform (a drawing library): only the members
// that merged code names; never reached by the app.
package geometry;

public class AffineMatrix {
    public double m00 = 1;
    public double m10;
    public double m01;
    public double m11 = 1;
    public double m02;
    public double m12;
    public int state;
    public int type;

    public void scale(double sx, double sy) {
        m00 *= sx;
        m10 *= sx;
        m01 *= sy;
        m11 *= sy;
    }

    public TransformedShape transform(Object shape) {
        return new TransformedShape();
    }
}
