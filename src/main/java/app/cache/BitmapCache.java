package app.cache;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

/**
 * Decoded pictures of the open document, keyed by their image file path. One map is shared by
 * every reader (entries is static); clear() recycles and drops them all, which the picture
 * loaders do when memory runs out.
 */
public final class BitmapCache {
    public static final LinkedHashMap<String, Bitmap> entries = new LinkedHashMap<>();

    public void put(String path, Bitmap bitmap) {
        synchronized (entries) {
            entries.put(path, bitmap);
        }
    }

    public Bitmap get(String path) {
        synchronized (entries) {
            return entries.get(path);
        }
    }

    public void clear() {
        synchronized (entries) {
            for (Bitmap bitmap : entries.values()) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            entries.clear();
        }
    }
}
