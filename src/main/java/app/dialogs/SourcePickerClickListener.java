/*
 * Reports the choice made in the owning SourcePickerDialog to its eventSink and then closes it:
 * action 0 sends SELECT_GALLERY, and any other value sends SELECT_CAMERA.
 */
package app.dialogs;

import android.view.View;

public final class SourcePickerClickListener implements View.OnClickListener {

    public final int action;

    public final SourcePickerDialog owner;

    public SourcePickerClickListener(SourcePickerDialog sourcePickerDialog, int i) {
        this.action = i;
        this.owner = sourcePickerDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SourcePickerDialog galleryDialog = this.owner;
                // The event goes out before dismiss, so the receiver runs while the dialog is
                // still attached.
                galleryDialog.eventSink.invoke("SELECT_GALLERY");
                galleryDialog.dismiss();
                return;
            default:
                SourcePickerDialog cameraDialog = this.owner;
                cameraDialog.eventSink.invoke("SELECT_CAMERA");
                cameraDialog.dismiss();
                return;
        }
    }
}
