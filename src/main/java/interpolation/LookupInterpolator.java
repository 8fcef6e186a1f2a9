/*
 * Interpolator backed by evenly spaced samples: progress picks the surrounding pair and a fraction
 * between them, and values at or beyond 0 and 1 are clamped.
 */
package interpolation;

import numeric.MathUtils;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    @Override
    public final float getInterpolation(float progress) {
        if (progress >= 1.f) return 1.f;
        if (progress <= 0.f) return 0.f;

        float scaledProgress = progress * (values.length - 1);
        // With 5 values the step is 0.25; progress 0.6 scales to 2.4, giving index 2 and fraction
        // (0.6 - 0.5) / 0.25 = 0.4. The cap keeps index + 1 in range near 1.
        int index = Math.min((int) scaledProgress, values.length - 2);

        float start = values[index];
        float end = values[index + 1];

        float stepProgress = (progress - index * step) / step;
        return MathUtils.interpolate(end, start, stepProgress, start);
    }

    public LookupInterpolator(float[] values) {
        this.values = values;
        // At least two values are needed for step to be finite.
        this.step = 1.f / (values.length - 1);
    }
}
