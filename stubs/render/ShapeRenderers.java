// Stand-in for the office engine's shape/picture painting switch (not rebuilt here): gestures turn
// renderEnabled off while a fling runs and back on when it stops.
package render;

public final class ShapeRenderers {
    public static final ShapeRenderers instance = new ShapeRenderers();

    public boolean renderEnabled = true;
}
