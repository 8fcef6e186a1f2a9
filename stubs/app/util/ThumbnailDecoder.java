// Stand-in for the office reader engine's thumbnail decoder (the engine is not rebuilt here; see office's
// stand-ins): decode(width, height, sourcePath, imagePath) would render a document page into a bitmap;
// without the engine there is no thumbnail, so it gives null and the caller keeps no bitmap.
package app.util;

import android.graphics.Bitmap;

public final class ThumbnailDecoder {
    private ThumbnailDecoder() {
    }

    public static Bitmap decode(int width, int height, String sourcePath, String imagePath) {
        return null;
    }
}
