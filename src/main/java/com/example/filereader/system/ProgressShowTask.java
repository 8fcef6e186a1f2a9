/*
 * Runnable posted by ReaderHandler that either opens the loading dialog (mode 0) or closes the
 * reader (any other mode). The dialog is stored on the ReaderContext and gets that context's key
 * listener, because the dialog is not cancelable and the back key must be handled there.
 */
package com.example.filereader.system;

import android.app.ProgressDialog;

import com.example.filereader.R;
import com.example.filereader.officereader.AllFilesAppActivity;

import res.Localizer;

public final class ProgressShowTask implements Runnable
{
    public final ReaderHandler handler;
    public final int mode;

    public ProgressShowTask(ReaderHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReaderContext reader = (ReaderContext) this.handler.target;
                AllFilesAppActivity activity = reader.activity;
                // getClass() only forces a NullPointerException here if the activity is missing.
                activity.getClass();

                ReaderContext reader2 = (ReaderContext) this.handler.target;

                String title = reader2.activity.getString(R.string.loading);
                reader2.activity.getClass();

                String message = Localizer.instance.getText("DIALOG_LOADING");

                // The arguments are not indeterminate, not cancelable and no cancel listener;
                // reader and reader2 are the same context object.
                reader.progressDialog = ProgressDialog.show(activity, title, message, false, false, null);
                reader2.progressDialog.setOnKeyListener(reader2.keyListener);
                break;
            default:
                ((ReaderContext) this.handler.target).closeReader();
                break;
        }
    }
}
