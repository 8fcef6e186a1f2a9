package app.filelist;

import app.util.PdfFileUtils;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.dialogs.DeleteConfirmDialog;
import app.purchase.ui.ProgressDialogHelper;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.viewmodel.FileViewModel;
import app.files2.FileSelectionViewModel;

import android.util.Log;

import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callback behind the file menu and its dialogs; mode picks which of the four handlers h runs.
 */
public final class FileActionHandler2 implements L8.l_2 {
    public final int mode;
    public final FileData file;
    public final DocumentListPrimaryFragment fragment;

    // Handles a renamed file.
    public FileActionHandler2(FileData file, DocumentListPrimaryFragment fragment) {
        this.mode = 2;
        this.file = file;
        this.fragment = fragment;
    }

    // Mode 0 locks, 1 unlocks, any other value handles a menu option.
    public FileActionHandler2(DocumentListPrimaryFragment fragment, FileData file, int mode) {
        // Passing 2 here also selects the rename branch, where h expects a FileData.
        this.mode = mode;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object h(Object arg) {
        // The argument is cast according to mode, a String for every mode but 2. A wrong type
        // throws ClassCastException.
        switch (this.mode) {
            case 0:
                return handleFileActionMode((String) arg);
            case 1:
                return handleUnlockActionMode((String) arg);
            case 2:
                return handleFilePathChangedMode((FileData) arg);
            default:
                return handleDialogActionMode((String) arg);
        }
    }

    private y8.j handleDialogActionMode(String action) {
        M8.j.e(action, "opt");
        int hash = action.hashCode();
        DocumentListPrimaryFragment frag = this.fragment;
        FileData fileData = this.file;

        // Each case constant is the hashCode of the option that is then checked with equals.
        // Another string with the same hash does nothing, and so do unlisted options.
        switch (hash) {
            case -1881265346:
                if (action.equals("RENAME")) {
                    FileNameDialog dialog1 = new FileNameDialog();
                    dialog1.configure(frag, fileData, new S8.g_2(20));
                    dialog1.d0(frag.t(), dialog1.V);
                }
                break;

            case -1787112636:
                if (action.equals("UNLOCK")) {
                    PasswordDialogFragment dialog2 = new PasswordDialogFragment();
                    // The dialog gets a mode-1 handler, so the entered password comes back through
                    // h into handleUnlockActionMode. LOCK below does the same with mode 0.
                    dialog2.setup(fileData, "UNLOCK", new FileActionHandler2(frag, fileData, 1), new UnitProvider(0));
                    dialog2.d0(frag.t(), dialog2.V);
                }
                break;

            case 2342187:
                if (action.equals("LOCK")) {
                    PasswordDialogFragment dialog3 = new PasswordDialogFragment();
                    dialog3.setup(fileData, "LOCK", new FileActionHandler2(frag, fileData, 0), new UnitProvider(0));
                    dialog3.d0(frag.t(), dialog3.V);
                }
                break;

            case 78862271:
                if (action.equals("SHARE")) {
                    i.g_2 host = frag.T();
                    File file = new File(fileData.getFilePath());
                    PdfFileUtils.shareFile(host, file);
                }
                break;

            case 440126534:
                if (action.equals("SHORTCUT")) {
                    frag.T();
                    PdfFileUtils.addHomeScreenShortcut(frag.T(), fileData);
                }
                break;

            case 1607067428:
                if (action.equals("UPLOAD_TO_DRIVE")) {
                    frag.U();
                    File driveFile = new File(fileData.getFilePath());
                    if (frag.fileActions != null) {
                        FileActions.shareWithDrive(frag.T(), driveFile);
                    }
                }
                break;

            case 2012838315:
                if (action.equals("DELETE")) {
                    String extension = frag.T().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    // If M8.j.a matches the "FILE_EXTENSION_KEY" extra with "recent", the recent
                    // entry is dropped at once. Otherwise deletion waits for DeleteConfirmDialog
                    // to run FileDeleteAction mode 0.
                    if (M8.j.a(extension, "recent")) {
                        frag.handleFileOption(frag.U(), fileData, "RECENT_DELETE");
                    } else {
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        deleteDialog.setFileData(fileData, new FileDeleteAction(frag, fileData, 0));
                        deleteDialog.d0(frag.t(), deleteDialog.V);
                    }
                }
                break;
        }

        return y8.j.a;
    }

    /**
     * Runs the "LOCK" action with the given password. Nothing happens when fileSelectionViewModel
     * is null.
     */
    private y8.j handleFileActionMode(String password) {
        M8.j.e(password, "password");
        DocumentListPrimaryFragment frag = this.fragment;
        i.g_2 host = frag.T();
        FileData file = this.file;
        String title = file.getFileName();
        FileSelectionViewModel fileSelectionVM = frag.fileSelectionViewModel;

        if (fileSelectionVM != null) {
            FileListCallback callback = new FileListCallback(frag, 1);
            ProgressDialogHelper.showActionDialogWithDefaults(host, title, fileSelectionVM, "LOCK", file, password, androidx.lifecycle.W_2.f(frag), callback, 128);
        }
        return y8.j.a;
    }

    /**
     * Same steps as the lock handler, but with "UNLOCK" and FileListCallback 0.
     */
    private y8.j handleUnlockActionMode(String password) {
        M8.j.e(password, "password");
        DocumentListPrimaryFragment frag = this.fragment;
        i.g_2 host = frag.T();
        FileData file = this.file;
        String title = file.getFileName();
        FileSelectionViewModel fileSelectionVM = frag.fileSelectionViewModel;

        if (fileSelectionVM != null) {
            FileListCallback callback = new FileListCallback(frag, 0);
            ProgressDialogHelper.showActionDialogWithDefaults(host, title, fileSelectionVM, "UNLOCK", file, password, androidx.lifecycle.W_2.f(frag), callback, 128);
        }
        return y8.j.a;
    }

    private y8.j handleFilePathChangedMode(FileData renamedFile) {
        M8.j.e(renamedFile, "renamedFile");
        Log.d("de_rename_file", "updateFileName: new item " + renamedFile);

        FileData oldFile = this.file;
        Log.d("de_rename_file", "updateFileName: old item " + oldFile);

        DocumentListPrimaryFragment frag = this.fragment;
        w0.G_2 adapter = frag.listAdapter;
        List fileList = null;

        // The adapter's list is taken before the save job starts. This is the list that receives
        // the new item and is resubmitted below.
        if (adapter != null) {
            List bookmaks2 = adapter.c.f;
            if (bookmaks2 != null) {
                fileList = z8.i_2.q((Collection) bookmaks2);
            }
        }

        // replaceFile will receive renamedFile first and the old file second.
        V8.w_2.q(V8.w_2.a(V8.E_2.b), null, 0,
                new SaveRenamedFileJob(frag, renamedFile, oldFile, null), 3);

        Collection<FileData> fileItems = frag.fileItemList;
        if (fileItems != null && !fileItems.isEmpty()) {
            List itemList = frag.fileItemList;
            Integer itemSize = itemList != null ? itemList.size() : null;

            FileViewModel vm = frag.dataViewModel;
            Integer vmSize = null;
            if (vm != null) {
                androidx.lifecycle.B_2 liveList = vm.filesLiveList;
                if (liveList != null) {
                    List docList = (List) liveList.d();
                    if (docList != null) {
                        vmSize = docList.size();
                    }
                }
            }

            // fileItemList is rewritten only when its size differs from the size of the view
            // model's filesLiveList. A missing view model list counts as a null size.
            if (!M8.j.a(itemSize, vmSize)) {
                Iterable<FileData> items = frag.fileItemList;
                if (items != null) {
                    for (FileData item : items) {
                        ArrayList list2 = frag.fileItemList;
                        ArrayList updatedList = list2 != null ? z8.i_2.q(list2) : null;

                        // Every pass writes renamedFile at the same index, so the result equals a
                        // single pass. -1 means no selection and leaves the list as is.
                        if (updatedList != null && frag.selectedPosition != -1) {
                            updatedList.set(frag.selectedPosition, renamedFile);
                        }
                        frag.fileItemList = updatedList;
                    }
                }
            }
        }

        // Without a selection the adapter is not resubmitted, although the save job has already
        // started.
        if (frag.selectedPosition != -1) {
            if (fileList != null) {
                fileList.set(frag.selectedPosition, renamedFile);
            }
            Log.d("submit_text_files", "bookmarkObserver: submit 8");

            w0.G_2 adapter2 = frag.listAdapter;
            if (adapter2 != null) {
                adapter2.m(fileList);
            }
        }
        return y8.j.a;
    }
}
