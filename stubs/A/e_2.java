// Stand-in for R8-outlined helpers (Firebase internals and a lerp, not served here) under the app's R8 name:
// firebase-encoders' field-descriptor helpers, which shared.Utils holds under other merged names, and the
// lerp Shimmer's piece uses, which FloatOps holds; it hands on to those.
package A;

import java.util.Map;

public class e_2 {
    public static Map r(Class type, Object value) {
        return shared.Utils.mapOf(type, value);
    }

    public static Map.Entry g(Map inner, int tag) {
        return shared.Utils.tagWith(inner, tag);
    }

    public static Map w(Map map) {
        return shared.Utils.freeze(map);
    }

    public static float d(float a, float b, float fraction, float c) {
        return app.math.FloatOps.interpolate(a, b, fraction, c);
    }
}
