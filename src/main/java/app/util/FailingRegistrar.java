/*
 * A singleton callback whose accept always ends by throwing what BB.k returns for the first
 * argument. Loading the class installs a two-level Registry binding for SortOptionsDialog, nested
 * with 2.
 */
package app.util;

import callback.BiCallback;
import com.google.android.gms.internal.ads.BB;
import registry.Registry;

public final class FailingRegistrar implements BiCallback {
    public static final FailingRegistrar INSTANCE = new FailingRegistrar();

    @Override
    public final void accept(Object first, Object second) {
        throw BB.k(first);
    }

    static {
        Class cls = SortOptionsDialog.class;
        Registry.install(Registry.bind(cls, Registry.nest(Registry.bind(cls, new RegistryEntry(1)), 2)));
    }
}
