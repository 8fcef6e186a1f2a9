// Stand-in, under the name the R8-merged app.core.TaggedWrapper's DataStore role uses, for Kotlin's
// kotlin.jvm.functions.Function2 (a two-argument function); it is that interface.
package functions;

// Typed <Object, Object, Object> so the coroutine bodies that implement it next to SuspendLambda
// (itself a FunctionBase<Object>) compile.
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
