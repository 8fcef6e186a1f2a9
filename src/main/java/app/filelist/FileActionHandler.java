package app.filelist;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileDeleteDialogFragment;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.ActionHandler;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.files2.FileSelectionViewModel;
import app.model.FileItem;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import app.viewmodel.FileViewModel;
import iterables.ActivityCallback;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One callback class for several actions, chosen by kind: 0 applies a rename result, 1 locks and 2
 * unlocks with the entered password, and any other kind treats the value as an action name.
 */
public final class FileActionHandler implements L8.l_2 {
    public final int kind;
    public final FileData file;
    public final DocumentListingFragment2 fragment;

    /**
     * Sets the same fields as the constructor below; only the argument order differs.
     */
    public FileActionHandler(FileData fileData, DocumentListingFragment2 documentListingFragment, int kind) {
        this.kind = kind;
        this.file = fileData;
        this.fragment = documentListingFragment;
    }

    @Override
    public final Object h(Object value) {
        switch (this.kind) {
            case 0: {
                FileData renamedFile = (FileData) value;
                Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
                FileData oldFile = file;
                Log.d("de_rename_file", "updateFileName: old item " + oldFile);
                DocumentListingFragment2 owner = this.fragment;
                w0.G_2 adapter = owner.adapter;
                List currentList;
                List list;
                // This list is edited and resubmitted to the adapter below. It stays null when the
                // adapter or its current list is missing.
                if (adapter != null && (currentList = adapter.c.f) != null) {
                    list = z8.i_2.q((Collection) currentList);
                } else {
                    list = null;
                }
                // Saving the rename runs in its own coroutine scope, and the list updates below do
                // not wait for it.
                V8.w_2.q(V8.w_2.a(V8.E_2.b), null, 0, new SaveFilesJob(owner, renamedFile, oldFile, null), 3);
                Collection fileCollection = owner.fileList;
                if (fileCollection != null && !fileCollection.isEmpty()) {
                    List files = owner.fileList;
                    Integer fileCount = files != null ? Integer.valueOf(files.size()) : null;
                    FileViewModel viewModel = owner.dataViewModel;
                    androidx.lifecycle.B_2 downloads;
                    List downloadList;
                    Integer downloadCount;
                    if (viewModel != null && (downloads = viewModel.downloadsLiveList) != null && (downloadList = (List) downloads.d()) != null) {
                        downloadCount = downloadList.size();
                    } else {
                        downloadCount = null;
                    }
                    if (!M8.j.a(fileCount, downloadCount)) {
                        Iterable iterable = owner.fileList;
                        if (iterable != null) {
                            // Replacing owner.fileList does not disturb the loop, which keeps
                            // iterating the list it started with.
                            for (FileData entry : (Iterable<FileData>) iterable) {
                                ArrayList currentFiles = owner.fileList;
                                ArrayList updatedList;
                                if (currentFiles != null) {
                                    updatedList = z8.i_2.q(currentFiles);
                                    int position = owner.pendingPosition;
                                    // -1 means no row is pending. Any other value must be a valid
                                    // index, or set throws IndexOutOfBoundsException.
                                    if (position != -1) {
                                        updatedList.set(position, renamedFile);
                                    }
                                } else {
                                    updatedList = null;
                                }
                                owner.fileList = updatedList;
                            }
                        }
                    }
                }
                // The adapter receives a new list only when a row is pending. That list can be
                // null if the adapter had no current list.
                int position = owner.pendingPosition;
                if (position != -1) {
                    if (list != null) {
                        list.set(position, renamedFile);
                    }
                    Log.d("check_submit_list", "pdf fragment: 8");
                    w0.G_2 currentAdapter = owner.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.m(list);
                    }
                }
                return y8.j.a;
            }
            case 1: {
                String password = (String) value;
                DocumentListingFragment2 owner = this.fragment;
                i.g_2 hostActivity = owner.T();
                FileData fileData = file;
                String fileName = fileData.getFileName();
                FileSelectionViewModel fileSelectionViewModel = owner.updateViewModel;
                if (fileSelectionViewModel != null) {
                    // The LOCK action runs with the entered password. Nothing is shown when
                    // updateViewModel is missing.
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity, fileName, fileSelectionViewModel, "LOCK", fileData, password, androidx.lifecycle.W_2.f(owner), new PdfListCallback(owner, 3), 128);
                }
                return y8.j.a;
            }
            case 2: {
                String password = (String) value;
                DocumentListingFragment2 owner = this.fragment;
                i.g_2 hostActivity = owner.T();
                FileData fileData = file;
                String fileName = fileData.getFileName();
                FileSelectionViewModel fileSelectionViewModel = owner.updateViewModel;
                if (fileSelectionViewModel != null) {
                    // Same flow as locking, but the action is UNLOCK and the result goes to
                    // PdfListCallback kind 1.
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity, fileName, fileSelectionViewModel, "UNLOCK", fileData, password, androidx.lifecycle.W_2.f(owner), new PdfListCallback(owner, 1), 128);
                }
                return y8.j.a;
            }
            default: {
                String str = (String) value;
                // Dispatches on hashCode and then confirms with equals, because different strings
                // can share a hash. Names that match no case do nothing, and a null value throws.
                int hashCode = str.hashCode();
                FileData fileData = file;
                DocumentListingFragment2 owner = this.fragment;
                switch (hashCode) {
                    case -1881265346: {
                        if (!str.equals("RENAME")) {
                            break;
                        }
                        FileNameDialog nameDialog = new FileNameDialog();
                        nameDialog.configure(owner, fileData, new ActivityCallback(19));
                        nameDialog.d0(owner.t(), nameDialog.V);
                        break;
                    }
                    case -1787112636: {
                        if (!str.equals("UNLOCK")) {
                            break;
                        }
                        PasswordDialogFragment unlockDialog = new PasswordDialogFragment();
                        // The password dialog reports back to a new handler of kind 2, which runs
                        // the UNLOCK action.
                        unlockDialog.setup(fileData, "UNLOCK", new FileActionHandler(owner, fileData, 2), new UnitProvider(0));
                        unlockDialog.d0(owner.t(), unlockDialog.V);
                        break;
                    }
                    case 2342187: {
                        if (!str.equals("LOCK")) {
                            break;
                        }
                        PasswordDialogFragment lockDialog = new PasswordDialogFragment();
                        // The password dialog reports back to a new handler of kind 1, which runs
                        // the LOCK action.
                        lockDialog.setup(fileData, "LOCK", new FileActionHandler(owner, fileData, 1), new UnitProvider(0));
                        lockDialog.d0(owner.t(), lockDialog.V);
                        break;
                    }
                    case 78862271:
                        if (!str.equals("SHARE")) {
                            break;
                        }
                        PdfFileUtils.shareFile(owner.T(), new File(fileData.getFilePath()));
                        break;
                    case 79110906: {
                        if (!str.equals("SPLIT")) {
                            break;
                        }
                        String noPassword = null;
                        FileItem item;
                        if (fileData != null) {
                            item = new FileItem(fileData, null);
                        } else {
                            item = null;
                        }
                        // An encrypted PDF whose item has no password is first tried with an empty
                        // password. The password dialog is shown only if that attempt fails, and
                        // either way this branch does not open the split screen.
                        if (PdfFileUtils.isPdfEncrypted(new File(fileData.getFilePath())) && (item != null ? item.password : noPassword) == null) {
                            Context context = owner.U();
                            FileData itemFile;
                            String filePath;
                            if (item == null || (itemFile = item.fileData) == null || (filePath = itemFile.getFilePath()) == null) {
                                // An item without a file path is checked as an empty path.
                                filePath = "";
                            }
                            if (!PdfFileUtils.checkPdfPassword(context, filePath, "")) {
                                FileDeleteDialogFragment passwordDialog = new FileDeleteDialogFragment();
                                M8.j.b(item);
                                passwordDialog.setup(item, new ActionHandler(10, item, owner), new UnitProvider(0));
                                passwordDialog.d0(owner.t(), passwordDialog.V);
                            }
                            break;
                        }
                        // Unencrypted files, and files whose item already has a password, go
                        // straight to the split screen with the item passed as an extra.
                        owner.Y(new Intent(owner.U(), ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", item));
                        break;
                    }
                    case 440126534: {
                        if (!str.equals("SHORTCUT")) {
                            break;
                        }
                        owner.T();
                        PdfFileUtils.addHomeScreenShortcut(owner.T(), fileData);
                        break;
                    }
                    case 1607067428: {
                        if (!str.equals("UPLOAD_TO_DRIVE")) {
                            break;
                        }
                        owner.U();
                        File uploadFile = new File(fileData.getFilePath());
                        // The Drive upload happens only when file actions are available on the
                        // fragment.
                        if (owner.fileActions != null) {
                            FileActions.shareWithDrive(owner.T(), uploadFile);
                        }
                        break;
                    }
                    case 2012838315: {
                        if (!str.equals("DELETE")) {
                            break;
                        }
                        // Lists opened for recent files skip the confirmation dialog and pass
                        // RECENT_DELETE instead of DELETE.
                        if (M8.j.a(owner.T().getIntent().getStringExtra("FILE_EXTENSION_KEY"), "recent")) {
                            owner.handleFileAction(owner.U(), fileData, "RECENT_DELETE");
                            break;
                        }
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        // Confirming runs FileActionCallback kind 0, which calls handleFileAction
                        // with DELETE.
                        deleteDialog.setFileData(fileData, new FileActionCallback(owner, fileData, 0));
                        deleteDialog.d0(owner.t(), deleteDialog.V);
                        break;
                    }
                    default:
                        break;
                }
                return y8.j.a;
            }
        }
    }

    public FileActionHandler(DocumentListingFragment2 documentListingFragment, FileData fileData, int kind) {
        this.kind = kind;
        this.fragment = documentListingFragment;
        this.file = fileData;
    }
}
