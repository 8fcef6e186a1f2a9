/*
 * A singleton callback whose accept always throws what BB.k returns for its first argument.
 * Loading the class installs one Registry binding of SortOptionsDialog to RegistryEntry(1).
 */
package app.util;

import callback.BiCallback;
import com.google.android.gms.internal.ads.BB;
import registry.Registry;

public final class NestedRegistrar1 implements BiCallback {
    public static final NestedRegistrar1 INSTANCE = new NestedRegistrar1();

    @Override
    public final void accept(Object first, Object second) {
        throw BB.k(first);
    }

    static {
        Registry.install(Registry.bind(SortOptionsDialog.class, new RegistryEntry(1)));
    }
}
