/*
 * Provides one shared encoder whose encode always throws, plus a frozen map nested three levels
 * with tags 1 to 3.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

public final class ClassMapSingleton implements encoding.ValueEncoder {
    public static final ClassMapSingleton INSTANCE = new ClassMapSingleton();

    static {
        shared.Utils.freeze(shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(shared.Utils.mapOf(SortOptionsDialog.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object key, Object notFound) {
        throw BB.k(key);
    }
}
