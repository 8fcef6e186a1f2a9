/*
 * Handles key presses on loading dialogs, with mode choosing which owner object is held in reader.
 * Mode 0 aborts a ReaderContext's load and leaves the activity. Mode 1 cancels a LoadTask. Any
 * other mode leaves the activity of the ReaderHolder wrapped in a HolderWrapper. The return value
 * tells the dialog whether the key was consumed.
 */
package com.example.filereader.system;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.holder.HolderWrapper;
import loader.LoadTask;
import app.reader.ReaderHolder;

public final class ReaderKeyListener implements DialogInterface.OnKeyListener
{
    public final int mode;
    public final Object reader;

    public ReaderKeyListener(int mode, Object reader) {
        this.mode = mode;
        this.reader = reader;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean b = false;
        switch (this.mode) {
            case 0:
                // Key code 4 is KEYCODE_BACK. Setting aborted before stopping the reader makes
                // ReaderHandler drop every later message for this context.
                if (keyCode == 4) {
                    dialog.dismiss();
                    ReaderContext reader = (ReaderContext) this.reader;
                    reader.aborted = true;
                    // The Reader is known only after ReaderHandler has received code 4, so a back
                    // press before that skips this step.
                    if (reader.reader != null) {
                        reader.reader.abortReader();
                        reader.reader.dispose();
                    }

                    reader.activity.onBackPressed();
                    b = true;
                }

                return b;
            case 1:
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    LoadTask task = (LoadTask) this.reader;
                    task.cancelled = true;
                    if (task.task != null) {
                        // Nulling the field after cancel(true) keeps a repeated back press from
                        // cancelling the same task again; only the flag is set again.
                        task.task.cancel(true);
                        task.task = null;
                    }
                }
                // Returns true for every key, not just back, so in this mode the dialog never
                // handles any key itself.
                return true;
            default:
                break;
        }
        if (keyCode == 4) {
            dialog.dismiss();
            HolderWrapper wrapper = (HolderWrapper) this.reader;
            ((ReaderHolder) wrapper.first).getActivity().onBackPressed();
            b = true;
        }

        return b;
    }
}
