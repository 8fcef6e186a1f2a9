/*
 * Handles choices made for one file on the document listing screen. In mode 0, invoke receives an
 * option string and dispatches it: rename, share, Drive upload, home-screen shortcut, delete,
 * lock, unlock or split. LOCK and UNLOCK open a password dialog whose callback is another instance
 * of this class in mode 1 or 2. When that instance is invoked with a string, it starts the
 * matching "LOCK" or "UNLOCK" action through ProgressDialogHelper, with a ListingActionHandler
 * receiving the outcome.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.ActionHandler;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import model.FileItem;
import androidx.lifecycle.LifecycleOwnerKt;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import iterables.ActivityCallback;

import com.example.alldocumentreader.ui.actiivites.DocumentListingActivity;
import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;

import java.io.File;

public final class DocumentOptionHandler implements Function1 {
    public final FileData data;
    public final DocumentListingActivity activity;

    /**
     * Mode 0 dispatches option strings, mode 1 locks with the given password, and any other value
     * unlocks.
     */
    public final int mode;

    /**
     * The two-argument constructor always yields mode 0, the option dispatcher.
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
    public final Object invoke(Object p1) {
        switch (mode) {
            case 1:
                // In modes 1 and 2 the argument is the password string delivered by the password
                // dialog.
                String pass3 = (String) p1;
                int i = DocumentListingActivity.DEFAULT_INT;
                FileData data = this.data;
                String fileName = data.getFileName();
                DocumentListingActivity activity = this.activity;
                // Lock and unlock pass the same arguments in the same order. These are the file
                // name, the update view model, the action name, the file, the password and the
                // activity's lifecycle scope. Lock completion goes to ListingActionHandler mode 4;
                // unlock uses mode 3.
                ProgressDialogHelper.showActionDialogWithDefaults(
                        activity,
                        fileName,
                        activity.getUpdateViewModel(),
                        "LOCK",
                        data,
                        pass3,
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        new ListingActionHandler(activity, 4),
                        128);
                break;
            // Any mode other than 0 and 1 lands here, so mode 2 runs UNLOCK.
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
                        LifecycleOwnerKt.getLifecycleScope(activity2),
                        new ListingActionHandler(activity2, 3),
                        128);

                break;
            // Java matches case labels by value, so this label still handles mode 0 even though it
            // is written after default.
            case 0:

                String option = (String) p1;
                int i3 = DocumentListingActivity.DEFAULT_INT;
                FileData data3 = this.data;
                DocumentListingActivity activity3 = this.activity;
                // A switch on a String compares with equals. A null option throws
                // NullPointerException, and an unrecognised option matches no case and does
                // nothing.
                switch (option)
                {
                    case "RENAME":
                        FileNameDialog fileNameDialog = new FileNameDialog();
                        fileNameDialog.configure(
                                activity3,
                                data3,
                                new ActivityCallback(7));
                        fileNameDialog.show(activity3.getSupportFragmentManager(), fileNameDialog.getTag());
                        break;
                    case "SHARE":
                        // The path must be non-null, because the File constructor rejects null.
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
                        // In the listing opened with the "recent" extension, the file goes
                        // straight to the "RECENT_DELETE" action with no dialog. Any other listing
                        // shows a confirmation dialog that holds a FileListUpdater in mode 0,
                        // which runs the "DELETE" action when invoked.
                        String extension = activity3.getIntent().getStringExtra("FILE_EXTENSION_KEY");
                        if (Intrinsics.areEqual(extension, "recent")) {
                            activity3.performFileAction(activity3, data3, "RECENT_DELETE");
                        } else {
                            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
                            dialog.setFileData(
                                    data3,
                                    new FileListUpdater(activity3, data3, 0));
                            dialog.show(activity3.getSupportFragmentManager(), dialog.getTag());
                            break;
                        }
                        break;
                    }
                    case "LOCK":
                        PasswordDialogFragment lockDialog = new PasswordDialogFragment();
                        // The callback is this class in mode 1, so a string returned by the dialog
                        // reaches the LOCK branch above.
                        lockDialog.setup(
                                data3,
                                "LOCK",
                                new DocumentOptionHandler(activity3, data3, 1),
                                new UnitProvider(2)
                        );
                        lockDialog.show(activity3.getSupportFragmentManager(), lockDialog.getTag());

                        break;
                    case "UNLOCK":
                        PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                        // Mode 2 sends the dialog's string to the default branch, which runs
                        // UNLOCK.
                        DocumentOptionHandler callback = new DocumentOptionHandler(activity3, data3, 2);

                        passwordDialogFragment.setup(
                                data3,
                                "UNLOCK",
                                callback,
                                new UnitProvider(2)
                        );
                        passwordDialogFragment.show(activity3.getSupportFragmentManager(), passwordDialogFragment.getTag());
                        break;
                    case "SPLIT":
                        FileItem fileItem = new FileItem(data3, null);

                        // The encryption check reads the file at its stored path before any
                        // password is tried.
                        boolean isEncrypted = PdfFileUtils.isPdfEncrypted(new File(data3.getFilePath()));
                        // For an encrypted file with no password on the item, the empty password
                        // is tried first. The password dialog opens only when that attempt fails.
                        if (isEncrypted && (fileItem.password == null)) {

                        String path2 = fileItem.fileData.getFilePath();
                        // A null path is turned into the empty string, so checkPdfPassword always
                        // receives a non-null path.
                        if (path2 == null) {
                            path2 = "";
                        }
                        boolean pass = PdfFileUtils.checkPdfPassword(activity3, path2, "");
                        if (!pass) {
                            FilePasswordDialogFragment deleteDialog = new FilePasswordDialogFragment();
                            FileItem item2 = fileItem;
                            Intrinsics.checkNotNull(item2);

                            // The dialog gets the item and an ActionHandler in mode 3 built from
                            // the same item and activity.
                            deleteDialog.setup(
                                    item2,
                                    new ActionHandler(3,  item2, activity3),
                                    new UnitProvider(2)
                            );
                            deleteDialog.show(activity3.getSupportFragmentManager(), deleteDialog.getTag());
                            // This break leaves the SPLIT case, so the split screen below is not
                            // started while a password is still needed.
                            break;
                        }
                        }
                            // Unencrypted or labelled files, and those that open with the empty
                            // password, open the split screen, passing the item as the "ITEM_MODEL" extra.
                            Intent intent = new Intent(activity3, ViewFilePagesForSplit.class);
                            intent.putExtra(
                                    "ITEM_MODEL",
                                    fileItem);
                            // The FileItem travels in the intent's extras, so its type must be
                            // storable there.
                            activity3.startActivity(intent);
                        break;
                }

                break;
        }
        return Unit.INSTANCE;
    }



}
