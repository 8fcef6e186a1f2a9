/*
 * Base for dialogs opened over the reader activity. The constructor builds a DialogLayout that
 * points back at the dialog, so configuration changes reach onConfigChanged, and onCreate installs
 * that layout as the content. dismiss always runs onDismissed after closing. A click on any view
 * this dialog listens to dismisses it unless a subclass overrides onClick.
 */
package app.dialog;

import app.task.DispatchRunnable;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.example.filereader.officereader.AllFilesAppActivity;
import com.example.filereader.system.ReaderCallback;

import java.util.Vector;

public abstract class ReaderDialog extends Dialog implements View.OnClickListener {
    public Button button;
    public ReaderCallback controller;
    public DialogLayout dialog;
    public final int mode;
    public Vector items;

    public ReaderDialog(AllFilesAppActivity officeReader, ReaderCallback iController, Vector vector, int mode, String title) {
        super(officeReader);
        this.mode = mode;
        this.items = vector;
        this.controller = iController;
        DialogLayout dialogLayout = new DialogLayout(officeReader);
        // Orientation 1 is LinearLayout.VERTICAL.
        dialogLayout.setOrientation(1);
        dialogLayout.owner = this;
        this.dialog = dialogLayout;
        setTitle(title);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        onDismissed();
    }

    public abstract void onConfigChanged();

    public abstract void onDismissed();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.dialog);
        // Posting it makes the DispatchRunnable run on the UI thread after onCreate has returned
        // and the content view is set.
        this.dialog.post(new DispatchRunnable(15, this));
    }

    public abstract void refresh();

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
