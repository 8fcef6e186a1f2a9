// Stand-in, under the app's R8 name (no such class in the served androidx.lifecycle), modelling a private part
// of lifecycle for the R8 copy of ViewModelProvider.get merged into app.holder.HolderWrapper (dead library code).
package androidx.lifecycle;

import java.util.HashMap;

public class f0_2 {
    /** the store's private map */
    public final HashMap<String, b0_2> a = new HashMap<>();
}
