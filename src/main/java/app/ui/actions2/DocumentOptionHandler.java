package app.ui.actions2;

import android.content.Intent;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileDeleteDialogFragment;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.ActionHandler;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.model.FileItem;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import iterables.ActivityCallback;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;

import java.io.File;

/**
 * Handles a menu choice for one listed file. Mode 0 dispatches an option string. Mode 1 locks and
 * any other mode unlocks, each taking the entered password as p1.
 */
public final class DocumentOptionHandler implements L8.l_2 {
    public final FileData data;
    public final DocumentListingActivity activity;

    public final int mode;

    /**
     * This two-argument form always builds the option dispatcher (mode 0).
     */
    public DocumentOptionHandler(FileData res2, DocumentListingActivity a2) {
        mode = 0;
        this.data = res2;
        this.activity = a2;
    }
    public DocumentOptionHandler(DocumentListingActivity a3, FileData res3, int mode) {
        this.mode = mode;
        this.data = res3;
        this.activity = a3;
    }

    @Override
    public final Object h(Object p1) {
        switch (mode) {
            case 1:
                String pass3 = (String) p1;
                int i = DocumentListingActivity.DEFAULT_INT;
                FileData data = this.data;
                String fileName = data.getFileName();
                DocumentListingActivity activity = this.activity;
                // Locks with the entered password. Completion goes to ListingActionHandler mode 4;
                // the unlock path uses mode 3.
                ProgressDialogHelper.showActionDialogWithDefaults(
                        activity,
                        fileName,
                        activity.getUpdateViewModel(),
                        "LOCK",
                        data,
                        pass3,
                        androidx.lifecycle.W_2.f(activity),
                        new ListingActionHandler(activity, 4),
                        128);
                break;
            // Placed before case 0 in source, but it only catches modes other than 0 and 1, such
            // as the 2 passed for "UNLOCK".
            default:
                String pass2 = (String) p1;
                int i2 = DocumentListingActivity.DEFAULT_INT;
                FileData data2 = this.data;
                String fileName2 = data2.getFileName();
                DocumentListingActivity activity2 = this.activity;
                ProgressDialogHelper.showActionDialogWithDefaults(
                        activity2,
                        fileName2,
                        activity2.getUpdateViewModel(),
                        "UNLOCK",
                        data2,
                        pass2,
                        androidx.lifecycle.W_2.f(activity2),
                        new ListingActionHandler(activity2, 3),
                        128);

                break;
            case 0:

                String option = (String) p1;
                int i3 = DocumentListingActivity.DEFAULT_INT;
                FileData data3 = this.data;
                DocumentListingActivity activity3 = this.activity;
                // A String switch throws NullPointerException on a null option. Unknown options do
                // nothing.
                switch (option)
                {
                    case "RENAME":
                        FileNameDialog fileNameDialog = new FileNameDialog();
                        fileNameDialog.configure(
                                activity3,
                                data3,
                                new ActivityCallback(7));
                        fileNameDialog.d0(activity3.u(), fileNameDialog.V);
                        break;
                    case "SHARE":
                        String path = data3.getFilePath();
                        PdfFileUtils.shareFile(activity3, new File(path));
                        break;
                    case "UPLOAD_TO_DRIVE":
                        File file2 = new File(data3.getFilePath());
                        activity3.getStateViewModel();
                        FileActions.shareWithDrive(activity3, file2);
                        break;
                    case "SHORTCUT":
                        PdfFileUtils.addHomeScreenShortcut(activity3, data3);
                        break;
                    case "DELETE": {
                        String extension = activity3.getIntent().getStringExtra("FILE_EXTENSION_KEY");
                        // Files opened from the recent list are removed without confirmation.
                        // Other lists confirm first, and FileListUpdater mode 0 then performs
                        // "DELETE".
                        if (M8.j.a(extension, "recent")) {
                            activity3.performFileAction(activity3, data3, "RECENT_DELETE");
                        } else {
                            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
                            dialog.setFileData(
                                    data3,
                                    new FileListUpdater(activity3, data3, 0));
                            dialog.d0(activity3.u(), dialog.V);
                            break;
                        }
                        break;
                    }
                    case "LOCK":
                        PasswordDialogFragment lockDialog = new PasswordDialogFragment();
                        lockDialog.setup(
                                data3,
                                "LOCK",
                                new DocumentOptionHandler(activity3, data3, 1),
                                new UnitProvider(2)
                        );
                        lockDialog.d0(activity3.u(), lockDialog.V);

                        break;
                    case "UNLOCK":
                        PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                        // Mode 2 routes the returned password to the default (unlock) branch.
                        DocumentOptionHandler callback = new DocumentOptionHandler(activity3, data3, 2);

                        passwordDialogFragment.setup(
                                data3,
                                "UNLOCK",
                                callback,
                                new UnitProvider(2)
                        );
                        passwordDialogFragment.d0(activity3.u(), passwordDialogFragment.V);
                        break;
                    case "SPLIT":
                        FileItem fileItem = new FileItem(data3, null);

                        // An encrypted PDF with no label is tried with an empty password. If that
                        // is rejected, a dialog is shown that is wired to ActionHandler mode 3.
                        boolean isEncrypted = PdfFileUtils.isPdfEncrypted(new File(data3.getFilePath()));
                        if (isEncrypted && (fileItem.label == null)) {

                        String path2 = fileItem.fileData.getFilePath();
                        // An empty string replaces a missing path so the check never receives
                        // null.
                        if (path2 == null) {
                            path2 = "";
                        }
                        boolean pass = PdfFileUtils.checkPdfPassword(activity3, path2, "");
                        if (!pass) {
                            FileDeleteDialogFragment deleteDialog = new FileDeleteDialogFragment();
                            FileItem item2 = fileItem;
                            M8.j.b(item2);

                            deleteDialog.setup(
                                    item2,
                                    new ActionHandler(3,  item2, activity3),
                                    new UnitProvider(2)
                            );
                            deleteDialog.d0(activity3.u(), deleteDialog.V);
                        }
                        } else {
                            // Unencrypted or labelled files open the split screen, passing the
                            // item as the "ITEM_MODEL" extra.
                            Intent intent = new Intent(activity3, ViewFilePagesForSplit.class);
                            intent.putExtra(
                                    "ITEM_MODEL",
                                    fileItem);
                            activity3.startActivity(intent);
                        }
                        break;
                }

                break;
        }
        return y8.j.a;
    }



}
