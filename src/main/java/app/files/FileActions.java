/*
 * Static file helpers plus the shared provider: showDetails rejects a null context or item, then
 * toggles the item's favorite through a new AdTaskRunner, passing the callback wrapped in a kind-1
 * DispatchingCallback.
 */
package app.files;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.callbacks.DispatchingCallback;
import app.util.AdTaskRunner;

import com.example.filereader.common.FileData;

public final class FileActions {
    /**
     * Filled lazily by FileActionsProvider.getFileActions.
     */
    public static FileActions instance;

    public static final FileActionsProvider provider = new FileActionsProvider();

    public static void showDetails(Context context, FileData item, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        new AdTaskRunner(context).toggleFavorite(item, new DispatchingCallback(1, callback));
    }

    /** The reader's bookmark button's name for {@link #showDetails}. */
    public static void toggleBookmark(Context context, FileData item, Function1 callback) {
        showDetails(context, item, callback);
    }
}
