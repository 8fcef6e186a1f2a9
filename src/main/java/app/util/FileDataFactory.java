/*
 * Reads a path's timestamp and length from disk and asks AdTaskRunner's stored history for the
 * file's flags.
 */
package app.util;

import android.content.Context;

import com.example.filereader.common.FileData;

import java.io.File;

/** FileData for a path the viewers got in their intent, with its favourite and recent state. */
public final class FileDataFactory {

    private FileDataFactory() {
    }

    public static FileData createFileData(Context context, String path, String name) {
        File file = new File(path);
        // A missing file gives 0 from both calls, so the texts show the epoch date and "0 Bytes";
        // the one time fills both date fields, and the id is 0.
        long modified = file.lastModified();
        long size = file.length();
        AdTaskRunner history = new AdTaskRunner(context);
        return new FileData(0, path, name, FileFormatter.formatDate(modified), FileFormatter.formatDate(modified), FileFormatter.formatSize(size), modified, modified, size, history.hasFavorite(path), history.hasRecent(path));
    }

    public static FileData create(Context context, String path, String name) {
        return createFileData(context, path, name);
    }
}
