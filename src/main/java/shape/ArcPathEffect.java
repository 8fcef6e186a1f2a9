/*
 * Adds a quarter arc of size f2*f starting at 180 and sweeping 90, then a line to (f2*f, 0), since
 * sin 90° is 1 and sin 0° is 0.
 */
package shape;

import app.util.PathEffectBase;

public final class ArcPathEffect extends PathEffectBase {
    @Override
    public final void applyTo(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.arcTo(f2 * f, 180.0f, 90.0f);
        float FF = f;
        float FF2 = f2;
        pathBuilder.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * FF2 * FF), (float) (Math.sin(Math.toRadians(0.0f)) * FF2 * FF));
    }
}
