/*
 * Static helpers for 2D points, ranges and element paths. They add points, clamp values, compute a
 * floored integer modulo, interpolate through FloatOps and append a matched element's path to a
 * list of results.
 */
package app.graphics;

import android.graphics.PointF;

import app.graphics.content.NamedElement;
import app.graphics.keys.ElementPath;
import app.math.FloatOps;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF ZERO_POINT = new PointF();

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    /**
     * If min exceeds max, min wins: clamp(5, 0, 3) gives 3, and clamp(1, 4, 2) gives 4.
     */
    public static float clamp(float value, float min, float max) {
        return java.lang.Math.max(min, java.lang.Math.min(max, value));
    }

    /**
     * Both arguments are truncated to int first, and the result takes the divisor's sign. For
     * dividend -3.7 and divisor 5, x is -3 and the quotient is 0. The signs differ and 5 * 0 is
     * not -3, so the quotient becomes -1 and the result is -3 + 5 = 2. A divisor that truncates to
     * 0 throws ArithmeticException.
     */
    public static int floorMod(float dividend, float divisor) {
        int x = (int) dividend;
        int y = (int) divisor;
        int quotient = x / y;
        int sameSign = 0;
        if ((y ^ x) >= 0) {
            sameSign = 1;
        }
        int floorQuotient = quotient;
        if (sameSign == 0) {
            floorQuotient = quotient;
            if (y * quotient != x) {
                floorQuotient = quotient - 1;
            }
        }
        return x - (y * floorQuotient);
    }

    public static float lerp(float start, float end, float fraction) {
        return FloatOps.interpolate(end, start, fraction, start);
    }

    /**
     * A result is added only when path accepts the element's name at this depth: a new ElementPath
     * built from currentPath with the name appended, then wrapped again with element set as its
     * resolved element.
     */
    public static void appendMatchingEntry(ElementPath path, int depth, ArrayList accumulator, ElementPath currentPath, NamedElement element) {
        if (path.matchesAt(depth, element.getName())) {
            String name = element.getName();
            ElementPath extendedPath = new ElementPath(currentPath);
            extendedPath.keys.add(name);
            ElementPath resolvedPath = new ElementPath(extendedPath);
            resolvedPath.resolvedElement = element;
            accumulator.add(resolvedPath);
        }
    }
}
