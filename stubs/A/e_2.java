// Stand-in for the same R8-outlined lerp helper under the name Shimmer's piece uses (app's R8 name): hands on to FloatOps.
package A;

public class e_2 {
    public static float d(float a, float b, float fraction, float c) {
        return app.math.FloatOps.interpolate(a, b, fraction, c);
    }
}
