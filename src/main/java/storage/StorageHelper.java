package storage;

import android.content.Context;

import java.io.File;

public final class StorageHelper {
    public final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    // Total size in bytes of a file, or of all files below a directory
    public static long computeSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        File[] listFiles = file.listFiles();
        long j = 0L;
        // listFiles gives null for an unreadable directory or an I/O error, so such a directory
        // adds zero bytes.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                j += computeSize(listFiles[i]);
            }
        }
        return j;
    }
}
