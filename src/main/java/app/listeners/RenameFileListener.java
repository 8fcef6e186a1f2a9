package app.listeners;

import android.content.Context;

import com.example.filereader.common.FileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen that renames its files (from the rename dialog) and reorders its list when the sort
 * settings change.
 */
public interface RenameFileListener {
    /** callback receives the renamed file. */
    void renameFile(Context context, FileData file, String newName, Function1<? super FileData, Unit> callback);

    /** sortOrder is ASCENDING or DESCENDING, sortMethod NAME, DATE or SIZE. */
    void onSortChanged(String sortOrder, String sortMethod);
}
