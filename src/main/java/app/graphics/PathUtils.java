/*
 * Drawing helpers built on per-thread scratch objects from IndexedThreadLocal, so different
 * threads do not share a PathMeasure, a path or the float array. trimPath cuts a Path down to a
 * fractional start-to-end window, shifted by an offset and wrapped around the end of the path. The
 * remaining helpers read a matrix's scale, read the system display density, open a canvas layer or
 * close a stream. trimPath and saveLayerWithPaint call Tracing.endSection on every exit.
 */
package app.graphics;

import app.support.IndexedThreadLocal;
import app.util.Tracing;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public abstract class PathUtils {
    public static final IndexedThreadLocal measureLocal = new IndexedThreadLocal(10);
    public static final IndexedThreadLocal pathLocal = new IndexedThreadLocal(11);
    public static final IndexedThreadLocal tempPathLocal = new IndexedThreadLocal(12);
    public static final IndexedThreadLocal matrixPointsLocal = new IndexedThreadLocal(13);
    public static final float HALF_SQRT_TWO = (float) (java.lang.Math.sqrt(2.0d) / 2.0d);

    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = (PathMeasure) measureLocal.get();
        Path trimmedPath = (Path) pathLocal.get();
        Path tempPath = (Path) tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // A start of 1 with an end of 0 leaves the path as it is.
        if (start == 1.0f && end == 0.0f) {
            Tracing.endSection();
            return;
        }
        // Paths shorter than one unit, and windows spanning the whole length to within 0.01, are
        // left unchanged.
        if (length < 1.0f || java.lang.Math.abs((end - start) - 1.0f) < 0.01d) {
            Tracing.endSection();
            return;
        }
        float startLength = start * length;
        float endLength = end * length;
        float min = java.lang.Math.min(startLength, endLength);
        float max = java.lang.Math.max(startLength, endLength);
        float offsetLength = offset * length;
        // For length 100, start 0.2, end 0.5 and offset 0.9, the ends are 20 and 50, shifted to
        // 110 and 140. Both pass the length, so floorMod maps them to 10 and 40.
        float newStart = min + offsetLength;
        float newEnd = max + offsetLength;
        if (newStart >= length && newEnd >= length) {
            newStart = GeometryUtils.floorMod(newStart, length);
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }
        // floorMod works on truncated ints, so wrapped positions lose their fractional part.
        if (newStart < 0.0f) {
            newStart = GeometryUtils.floorMod(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = GeometryUtils.floorMod(newEnd, length);
        }
        // Equal ends after wrapping mean an empty window, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            Tracing.endSection();
            return;
        }
        // A start past the end, such as 70 and 20 on length 100, moves the start back to -30. The
        // piece from 70 to 100 is then added below.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        trimmedPath.reset();
        pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
        // A segment that wraps past either end of the path is completed with a second piece.
        if (newEnd > length) {
            // For start 0, end 0.5 and offset 0.8 on length 100, the window is 80 to 130. The
            // first piece covers 80 to the end, and this one adds 0 to 30.
            tempPath.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, tempPath, true);
            trimmedPath.addPath(tempPath);
        } else if (newStart < 0.0f) {
            tempPath.reset();
            pathMeasure.getSegment(newStart + length, length, tempPath, true);
            trimmedPath.addPath(tempPath);
        }
        path.set(trimmedPath);
        Tracing.endSection();
    }

    /**
     * Null is ignored. Runtime exceptions from close propagate, while checked ones are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getMatrixScale(Matrix matrix) {
        // Maps the origin and the unit-length diagonal point (√2/2, √2/2) and returns the distance
        // between their images: 1 for the identity, 2 for a uniform scale of 2. The scratch array
        // must hold at least four floats.
        float[] points = (float[]) matrixPointsLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        float unit = HALF_SQRT_TWO;
        points[3] = unit;
        points[2] = unit;
        matrix.mapPoints(points);
        float originX = points[0];
        float originY = points[1];
        return (float) java.lang.Math.hypot(points[2] - originX, points[3] - originY);
    }

    public static void saveLayerWithPaint(Canvas canvas, RectF bounds, Paint paint) {
        canvas.saveLayer(bounds, paint);
        Tracing.endSection();
    }
}
