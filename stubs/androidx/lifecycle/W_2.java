// Stand-in, under the app's R8 name (no such class in the served androidx.lifecycle), modelling a private part
// of lifecycle for the R8 copy of ViewModelProvider.get merged into app.holder.HolderWrapper (dead library code).
package androidx.lifecycle;

public final class W_2 {
    private W_2() {
    }

    /** LegacySavedStateHandleController.attachHandleIfNeeded */
    public static void a(Object viewModel, Object registry, Object lifecycle) {
    }
}
