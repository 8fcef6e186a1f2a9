// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a line (stroke: width and its fill) plus an inner fill.
package stroke;

import fill.FillStyle;

public class StrokeStyle {
    public Stroke stroke;
    public FillStyle fill;

    public boolean hasStroke() {
        return stroke != null && stroke.fill != null;
    }

    public static final class Stroke {
        public float width;
        public FillStyle fill;
    }
}
