/*
 * Provides one shared encoder whose encode always throws, plus a static block that builds an
 * unmodifiable map nested eleven levels deep under SortOptionsDialog keys.
 */
package app.util;

import com.google.android.gms.internal.ads.BB;

import java.util.Collections;
import java.util.HashMap;

public final class ClassMapFullSingleton implements encoding.ValueEncoder {
    public static final ClassMapFullSingleton INSTANCE = new ClassMapFullSingleton();

    static {
        // Nesting runs from FieldTag(1) at the innermost map out to tag 11, each tagWith call
        // wrapping the map built inside it; the outermost map is copied into a HashMap and wrapped
        // as unmodifiable.
        Collections.unmodifiableMap(new HashMap(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, shared.Utils.tagWith(
                shared.Utils.mapOf(SortOptionsDialog.class, new FieldTag(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11))));
    }

    @Override
    public final void encode(Object key, Object notFound) {
        throw BB.k(key);
    }
}
