// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): the painter of preset shapes used as fills; the text view draws no shapes.
package shapes;

import android.graphics.Canvas;

import com.example.filereader.system.ReaderControl;

import overlay.ColorOverlay;

public final class ShapeRenderers {
    public static final ShapeRenderers defaultRenderer = new ShapeRenderers();

    public void draw(Canvas canvas, ReaderControl control, int page, Object shape, float x, float y, float zoom, float width, float height, Object transform, ColorOverlay overlay) {
    }
}
