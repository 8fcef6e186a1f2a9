package render;

import android.graphics.Bitmap;

/** A page rendered into bitmap. */
public final class RenderSuccess extends RenderResult {
    public final Bitmap bitmap;

    public RenderSuccess(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
