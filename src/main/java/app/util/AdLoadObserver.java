package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list, under the names the decompiled callers use. */
public final class AdLoadObserver {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;
    public static final List INSTANCE = EMPTY;

    private AdLoadObserver() {
    }
}
