// Stand-in for a library-internal class that R8 merged into the app's classes (its library is not served
// here, or keeps the class private), under the name the app's merged code uses: only the members it names.
// GEN-MERGED
package shared;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Utils {
    public static analytics.ServiceClient clientOf(Object p0) {
        return null;
    }

    public static Map mapOf(Class type, Object value) {
        Map map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static Map.Entry tagWith(Map inner, int tag) {
        return new AbstractMap.SimpleImmutableEntry(tag, inner);
    }

    public static Map freeze(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
