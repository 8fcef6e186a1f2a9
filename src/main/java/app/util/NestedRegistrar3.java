/*
 * A singleton callback whose accept always throws what BB.k returns for its first argument. When
 * the class is loaded, its static initializer installs a four-level Registry binding of
 * SortOptionsDialog, nested with 2, 3 and then 4 around RegistryEntry(1).
 */
package app.util;

import callback.BiCallback;
import com.google.android.gms.internal.ads.BB;
import registry.Registry;

public final class NestedRegistrar3 implements BiCallback {
    public static final NestedRegistrar3 INSTANCE = new NestedRegistrar3();

    @Override
    public final void accept(Object first, Object second) {
        throw BB.k(first);
    }

    static {
        Class cls = SortOptionsDialog.class;
        Registry.install(Registry.bind(cls, Registry.nest(Registry.bind(cls, Registry.nest(Registry.bind(cls, Registry.nest(Registry.bind(cls, new RegistryEntry(1)), 2)), 3)), 4)));
    }
}
