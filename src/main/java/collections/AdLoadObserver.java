package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The empty list under the name SelectFileForActionActivity falls back to when no file list was
 * handed over (= app.util.AdLoadObserver.EMPTY: kotlin's emptyList()).
 */
public final class AdLoadObserver {
    public static final List EMPTY = CollectionsKt.emptyList();

    private AdLoadObserver() {
    }
}
