package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

/**
 * Checks that gate the file-observer service: it can watch the files only with storage access.
 */
public final class AccessChecks {
    private AccessChecks() {
    }

    /**
     * All-files access on Android 11 and newer, the read-storage permission below.
     */
    public static boolean canObserveFiles(Context context) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
