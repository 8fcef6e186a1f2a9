/*
 * Builds the path of a "pdfDirectory" folder at the root of external storage and creates the
 * folder when it is missing. lazyDirectory defers a value from UnitProvider(5) until it is first
 * accessed.
 */
package app.ads5;

import android.os.Environment;
import android.util.Log;

import java.io.File;

import app.documents.ui.UnitProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PdfDirectory {

    public static final Lazy lazyDirectory = LazyKt.lazy(new UnitProvider(5));

    public static String getPdfDirectory() {
        File pdfDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "pdfDirectory");
        // mkdir creates only this one level. If it fails, the error is just logged and the path,
        // ending in "/", is still returned.
        if (!pdfDirectory.exists()) {
            boolean madeSuccess = pdfDirectory.mkdir();
            if (!madeSuccess) {
                // handle error if directory could not be made
                Log.e("Error", "Directory could not be created");
            }
        }
        return pdfDirectory.getAbsolutePath() + "/";
    }
}
