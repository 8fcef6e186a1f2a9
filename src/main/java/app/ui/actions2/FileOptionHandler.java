/*
 * Reacts to choices from a file's options menu on the search screen and to passwords typed into
 * its lock dialogs. The default kind switches on the option string: RENAME, LOCK, UNLOCK,
 * SHORTCUT, UPLOAD_TO_DRIVE and DELETE each open a dialog or run an action, and unknown strings do
 * nothing. LOCK and UNLOCK open a password dialog that calls back into a new handler of kind 0 or
 * 1. That handler then starts the lock or unlock through ProgressDialogHelper, using the
 * activity's lifecycle scope. DELETE goes through a confirmation dialog holding a FileDeleteTask,
 * except when the screen was opened for the recent list.
 */
package app.ui.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import com.example.alldocumentreader.ui.actiivites.FileSearchActivity;
import com.example.filereader.common.FileData;
import iterables.ActivityCallback;

public final class FileOptionHandler implements Function1 {
    /**
     * 0 locks with the given password, 1 unlocks with it, and any other value treats the argument
     * as an option name.
     */
    public final int kind;
    public final FileSearchActivity activity;
    public final FileData fileData;

    public FileOptionHandler(FileSearchActivity fileSearchActivity, FileData fileData, int i) {
        this.kind = i;
        this.activity = fileSearchActivity;
        this.fileData = fileData;
    }

    // Kinds 0 and 1 receive the entered password for lock/unlock; the default kind receives the chosen option.
    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                int num = FileSearchActivity.DEFAULT_POSITION;
                // Throws at once if a null password arrives, before any dialog is shown.
                Intrinsics.checkNotNullParameter(str, "password");
                String fileName = this.fileData.getFileName();
                FileSearchActivity fileSearchActivity = this.activity;
                // The result goes to a SearchResultHandler of kind 2 here and of kind 1 in the
                // unlock branch, so those kinds tell the two outcomes apart.
                ProgressDialogHelper.showActionDialogWithDefaults(fileSearchActivity, fileName, fileSearchActivity.getUpdateViewModel(), "LOCK", this.fileData, str, LifecycleOwnerKt.getLifecycleScope(fileSearchActivity), new SearchResultHandler(fileSearchActivity, 2), 128);
                return unitValue;
            case 1:
                String str2 = (String) obj;
                int num2 = FileSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(str2, "password");
                String fileName2 = this.fileData.getFileName();
                FileSearchActivity fileSearchActivity2 = this.activity;
                ProgressDialogHelper.showActionDialogWithDefaults(fileSearchActivity2, fileName2, fileSearchActivity2.getUpdateViewModel(), "UNLOCK", this.fileData, str2, LifecycleOwnerKt.getLifecycleScope(fileSearchActivity2), new SearchResultHandler(fileSearchActivity2, 1), 128);
                return unitValue;
            default:
                String str3 = (String) obj;
                int num3 = FileSearchActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(str3, "opt");
                // The hashCode switch only narrows the candidates; each case still checks equals,
                // so a different string with the same hash breaks out without acting.
                int hashCode = str3.hashCode();
                FileSearchActivity fileSearchActivity3 = this.activity;
                FileData fileData = this.fileData;
                switch (hashCode) {
                    case -1881265346:
                        if (!str3.equals("RENAME")) {
                            break;
                        } else {
                            FileNameDialog fileNameDialog = new FileNameDialog();
                            fileNameDialog.configure(fileSearchActivity3, fileData, new ActivityCallback(8));
                            fileNameDialog.show(fileSearchActivity3.getSupportFragmentManager(), fileNameDialog.getTag());
                            break;
                        }
                    case -1787112636:
                        if (!str3.equals("UNLOCK")) {
                            break;
                        } else {
                            PasswordDialogFragment unlockDialog = new PasswordDialogFragment();
                            // The password dialog calls back into a handler of kind 1, which runs
                            // the unlock with the entered password.
                            unlockDialog.setup(fileData, "OPTIONS", new FileOptionHandler(fileSearchActivity3, fileData, 1), new UnitProvider(3));
                            unlockDialog.show(fileSearchActivity3.getSupportFragmentManager(), unlockDialog.getTag());
                            break;
                        }
                    case 2342187:
                        if (!str3.equals("LOCK")) {
                            break;
                        } else {
                            PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                            // Here kind 0 runs the lock once the password is entered.
                            passwordDialogFragment.setup(fileData, "OPTIONS", new FileOptionHandler(fileSearchActivity3, fileData, 0), new UnitProvider(3));
                            passwordDialogFragment.show(fileSearchActivity3.getSupportFragmentManager(), passwordDialogFragment.getTag());
                            break;
                        }
                    case 440126534:
                        if (!str3.equals("SHORTCUT")) {
                            break;
                        } else {
                            fileSearchActivity3.getClass();
                            Intrinsics.checkNotNullParameter(fileData, "file");
                            PdfFileUtils.addHomeScreenShortcut(fileSearchActivity3, fileData);
                            break;
                        }
                    case 1607067428:
                        if (!str3.equals("UPLOAD_TO_DRIVE")) {
                            break;
                        } else {
                            // The Drive share gets a File built from the stored path; the path is
                            // not checked for existence at this point.
                            java.io.File file = new java.io.File(fileData.getFilePath());
                            fileSearchActivity3.getClass();
                            fileSearchActivity3.getStateViewModel();
                            FileActions.shareWithDrive(fileSearchActivity3, file);
                            break;
                        }
                    case 2012838315:
                        if (!str3.equals("DELETE")) {
                            break;
                        } else if (!Intrinsics.areEqual(fileSearchActivity3.getIntent().getStringExtra("FILE_EXTENSION_KEY"), "recent")) {
                            DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog();
                            deleteConfirmDialog.setFileData(fileData, new FileDeleteTask(fileSearchActivity3, fileData, 2));
                            deleteConfirmDialog.show(fileSearchActivity3.getSupportFragmentManager(), deleteConfirmDialog.getTag());
                            break;
                        } else {
                            // On the recent list the entry is handled at once with RECENT_DELETE,
                            // and no confirmation is asked.
                            fileSearchActivity3.performFileAction(fileSearchActivity3, fileData, "RECENT_DELETE");
                            break;
                        }
                }
                // Every path, including an unrecognised option, returns Unit.
                return unitValue;
        }
    }
}
