package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** One-element immutable lists (Kotlin listOf(x)), under the names the decompiled callers use. */
public final class MimeTypes {

    private MimeTypes() {
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonList(Object element) {
        return listOf(element);
    }

    public static List toList(Object element) {
        return listOf(element);
    }

    public static List productList(Object element) {
        return listOf(element);
    }
}
