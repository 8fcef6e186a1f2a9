/*
 * Turns the activity's indeterminate title-bar progress indicator on or off, as a Runnable that
 * can be posted to the UI thread. Mode 0 shows it and any other mode hides it.
 */
package com.example.filereader.system;

import com.example.filereader.officereader.AllFilesAppActivity;

public final class ProgressIndicatorTask implements Runnable {
    public final int mode;
    public final ReaderContext reader;

    public ProgressIndicatorTask(ReaderContext reader, int mode) {
        this.mode = mode;
        this.reader = reader;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Skipped once the reader context is destroyed, so an activity that has already
                // finished is never touched.
                if (this.reader.destroyed) {
                    break;
                }

                AllFilesAppActivity activity = this.reader.activity;
                activity.setProgressBarIndeterminateVisibility(true);
                break;
            default:
                if (this.reader.destroyed) {
                    break;
                }

                AllFilesAppActivity activity2 = this.reader.activity;
                activity2.setProgressBarIndeterminateVisibility(false);
                break;
        }
    }
}
