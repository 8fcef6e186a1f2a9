// Stand-in, under the name the library fragment shape.ArcPathEffect uses (same package, no import), for
// Material's ShapePath: arcTo(startY, startAngle, sweep) = reset(0, startY, startAngle, sweep), lineTo(x, y).
package shape;

public class PathBuilder {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float startAngle;
    public float sweepAngle;

    public void arcTo(float startY, float startAngle, float sweepAngle) {
        this.startX = 0;
        this.startY = startY;
        this.endX = 0;
        this.endY = startY;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
    }

    public void lineTo(float x, float y) {
        this.endX = x;
        this.endY = y;
    }
}
