package observers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The empty list under the name ViewSelectedFilesActivity clears the file selection with
 * (= app.util.AdLoadObserver.INSTANCE: kotlin's emptyList()).
 */
public final class AdLoadObserver {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private AdLoadObserver() {
    }
}
