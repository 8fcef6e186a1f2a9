// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a fill. type 0 solid color, 1/2/4..7 shader fills (shaderFill), 3 a shape (shapeId) drawn into the rect inset by fraction.
package fill;

public class FillStyle {
    public int type;
    public int color;
    public boolean clipToBounds;
    public int shapeId;
    public ShaderFill shaderFill;
    public Fraction fraction;

    /** Insets as fractions of the rect size. */
    public static final class Fraction {
        public float left;
        public float top;
        public float right;
        public float bottom;
    }
}
