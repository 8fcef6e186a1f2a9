// Stand-in for the lerp helper R8 outlined from Lottie / Shimmer / androidx.interpolator under the app's name:
// interpolate(end, start, fraction, start) is start + (end - start) * fraction.
package app.math;

public class FloatOps {
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
