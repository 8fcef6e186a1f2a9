// Stand-in for the same R8-outlined lerp helper under the name androidx.interpolator's piece uses: FloatOps's.
package numeric;

public class MathUtils extends app.math.FloatOps {
}
