package app.files;

import L8.l_2;

import M8.j;

import android.content.Context;

import app.callbacks.DispatchingCallback;
import app.util.AdTaskRunner;

import com.example.filereader.common.FileData;

public final class FileActions {
    public static FileActions instance;

    /**
     * Shared accessor that lazily fills instance.
     */
    public static final FileActionsProvider provider = new FileActionsProvider();

    /**
     * Passes item to AdTaskRunner.toggleFavorite, wrapping callback in a DispatchingCallback of
     * kind 1.
     */
    public static void showDetails(Context context, FileData item, l_2 callback) {
        j.e(context, "context");
        j.e(item, "item");
        new AdTaskRunner(context).toggleFavorite(item, new DispatchingCallback(1, callback));
    }
}
