// Stand-in for Play services Objects.equal (served as com.google.android.gms.common.internal.Objects) under the
// name CacheKey uses: hands on to the served method.
package util;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return com.google.android.gms.common.internal.Objects.equal(a, b);
    }
}
