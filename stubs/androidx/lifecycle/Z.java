// Stand-in, under the app's R8 name (no such class in the served androidx.lifecycle), modelling a private part
// of lifecycle for the R8 copy of ViewModelProvider.get merged into app.holder.HolderWrapper (dead library code).
package androidx.lifecycle;

public abstract class Z implements d0_2 {
    /** lifecycle */
    public Object d;
    /** savedStateRegistry */
    public Object e;
}
