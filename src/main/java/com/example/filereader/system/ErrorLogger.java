package com.example.filereader.system;

import android.util.Log;
import android.widget.Toast;

import com.example.filereader.R;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.RequestQueue;

/**
 * The reader's error sink. RequestQueue.getErrorLogger creates it once per reader: owner is that
 * RequestQueue (whose finishedListeners slot holds the ReaderContext), and logFile is
 * .../ASReader/errorLog.txt when the activity has error logging on, otherwise null.
 */
public final class ErrorLogger {
    public RequestQueue owner;
    public File logFile;

    /**
     * Logs the error and, when showMessage is set, tells the user that the document could not be
     * shown. An OutOfMemoryError always gets the message.
     */
    public void reportError(Throwable t, boolean showMessage) {
        logError(t, false);
        if (!(showMessage || t instanceof OutOfMemoryError) || owner == null || !(owner.finishedListeners instanceof ReaderContext)) {
            return;
        }
        ReaderContext reader = (ReaderContext) owner.finishedListeners;
        AllFilesAppActivity activity = reader.activity;
        if (activity == null || reader.destroyed) {
            return;
        }
        activity.runOnUiThread(() -> Toast.makeText(activity, activity.getString(R.string.reader_open_error), Toast.LENGTH_LONG).show());
    }

    /**
     * Same as reportError (the engine's name for it).
     */
    public void report(Throwable t, boolean showMessage) {
        reportError(t, showMessage);
    }

    /**
     * Same as reportError (the gesture handlers' name for it).
     */
    public void handleException(Throwable t, boolean showMessage) {
        reportError(t, showMessage);
    }

    /**
     * Writes the stack trace to logcat and, when logFile is set, appends it with the time to
     * logFile. printToLogcatOnly skips the file.
     */
    public void logError(Throwable t, boolean printToLogcatOnly) {
        Log.e("ASReader", "reader error", t);
        File file = this.logFile;
        if (printToLogcatOnly || file == null || file.isDirectory()) {
            return;
        }
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            t.printStackTrace(out);
            out.println();
        } catch (Exception e) {
            Log.e("ASReader", "can't write " + file, e);
        }
    }
}
