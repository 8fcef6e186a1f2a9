// Stand-in for firebase-encoders' field-descriptor helpers (Firebase internals, not served here) under the app's R8
// name: the same helpers shared.Utils holds under other merged names, so it hands on to those.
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
}
