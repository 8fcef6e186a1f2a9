/*
 * Handles the image-to-PDF screen's buttons: caseId 0 closes the activity and any other id starts
 * PDF creation. Creation opens a file-name dialog in CREATE mode, whose result goes to the
 * file-name branch of ImageToPdfActions (id 4). If the image list is empty, it shows a toast and
 * shakes the list footer instead.
 */
package app.ui.actions2;

import android.animation.ObjectAnimator;
import android.view.View;

import app.dialogs.FileNameDialog;
import app.documents.ui.ImageListAdapter;
import app.util.ToastHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.ImageToPDFActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ImageToPdfClickListener implements View.OnClickListener {
    public final int caseId;
    public final ImageToPDFActivity activity;

    public ImageToPdfClickListener(ImageToPDFActivity imageToPDFActivity, int i) {
        this.caseId = i;
        this.activity = imageToPDFActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ImageToPDFActivity imageToPDFActivity = this.activity;
        switch (this.caseId) {
            case 0:
                int i2 = ImageToPDFActivity.DEFAULT_INDEX;
                imageToPDFActivity.finish();
                return;
            default:
                ArrayList arrayList = imageToPDFActivity.imageUris;
                // Only an existing list of size 0 blocks creation. For example, size 0 gives the
                // toast, while size 2, or a null list, opens the dialog.
                if (arrayList == null || arrayList.size() != 0) {
                    FileNameDialog fileNameDialog = new FileNameDialog();
                    fileNameDialog.onClose = new ImageToPdfActions(imageToPDFActivity, 4);
                    fileNameDialog.mode = "CREATE";
                    fileNameDialog.show(imageToPDFActivity.getSupportFragmentManager(), fileNameDialog.getTag());
                    return;
                }
                String string = imageToPDFActivity.getString(R.string.no_images_selected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ToastHelper.show(imageToPDFActivity, string, true);
                ImageListAdapter imageListAdapter = imageToPDFActivity.imageAdapter;
                if (imageListAdapter != null) {
                    RecyclerView.ViewHolder footerHolder = imageListAdapter.footerHolder;
                    if (footerHolder != null) {
                        // short horizontal shake of the footer view
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(footerHolder.itemView, "translationX", new float[]{0.0f, 20.0f, -20.0f, 15.0f, -15.0f, 6.0f, -6.0f, 0.0f});
                        objectAnimator.setDuration(500L);
                        objectAnimator.start();
                    }
                }
                return;
        }
    }
}
