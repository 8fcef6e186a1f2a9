// Stand-in for the office engine's drawing model (fill/stroke styles of shapes and page backgrounds; the renderer is not rebuilt here): the shared Paint objects.
package pool;

import android.graphics.Paint;

public final class PaintPool {
    public static final PaintPool pool = new PaintPool();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** A reset anti-aliased Paint for the caller to use at once. */
    public Paint acquire() {
        paint.reset();
        paint.setAntiAlias(true);
        return paint;
    }
}
