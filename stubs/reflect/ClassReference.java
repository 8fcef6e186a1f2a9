// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for ClassReference and its FUNCTION_CLASSES arity map (kotlin stdlib, private there): only the members
// that merged code names; the app never reaches them.
package reflect;

import java.util.HashMap;
import java.util.Map;

public class ClassReference {
    public static final Map<Class<?>, Integer> functionArities = new HashMap<>();

    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJClass() {
        return jClass;
    }
}
