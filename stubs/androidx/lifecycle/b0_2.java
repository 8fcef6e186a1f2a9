// Stand-in, under the app's R8 name (no such class in the served androidx.lifecycle), modelling a private part
// of lifecycle for the R8 copy of ViewModelProvider.get merged into app.holder.HolderWrapper (dead library code).
package androidx.lifecycle;

public class b0_2 {
    /** onCleared (protected in the served ViewModel) */
    public void b() {
    }
}
