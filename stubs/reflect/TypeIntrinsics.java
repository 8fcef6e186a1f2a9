// Stand-in, under the name the R8-merged app.holder.HolderWrapper uses, for TypeIntrinsics.isFunctionOfArity (kotlin stdlib): only the members
// that merged code names; the app never reaches them.
package reflect;

public final class TypeIntrinsics {
    private TypeIntrinsics() {
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
