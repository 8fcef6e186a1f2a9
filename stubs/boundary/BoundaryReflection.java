// Stand-in, under the name the R8-merged app.core.TaggedWrapper uses, for androidx.webkit's boundary
// helper: castTo is the served org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
// .castToSuppLibClass.
package boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static <T> T castTo(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
