// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): a color laid over a fill; its alpha scales the fill's alpha.
package overlay;

public class ColorOverlay {
    public final Color color = new Color();

    public static final class Color {
        public int alpha = 255;
    }
}
