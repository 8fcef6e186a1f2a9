// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for Reflection.getOrCreateKotlinClass (kotlin stdlib): only the members
// that merged code names; the app never reaches them.
package reflect;

import kotlin.reflect.KClass;

public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass kotlinClass(Class<?> jClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass);
    }
}
