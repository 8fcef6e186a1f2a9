// Stand-in for firebase-encoders' field-descriptor helpers (Firebase internals, not served here) under the name the
// merged app.util registrars use: the same helpers shared.Utils holds under other merged names, so it hands on to those.
package registry;

import java.util.Map;

public class Registry {
    public static Map bind(Class type, Object value) {
        return shared.Utils.mapOf(type, value);
    }

    public static Map.Entry nest(Map inner, int tag) {
        return shared.Utils.tagWith(inner, tag);
    }

    public static Map install(Map map) {
        return shared.Utils.freeze(map);
    }
}
