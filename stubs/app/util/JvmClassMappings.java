// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for JvmClassMappingKt (kotlin stdlib): only the members
// that merged code names; the app never reaches them.
package app.util;

import kotlin.reflect.KClass;

public final class JvmClassMappings {
    private JvmClassMappings() {
    }

    public static Class getJavaObjectType(KClass kClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaObjectType(kClass);
    }

    public static Class getJavaClass(reflect.ClassReference reference) {
        return reference.jClass;
    }
}
