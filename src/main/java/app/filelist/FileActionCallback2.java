package app.filelist;

import activities.HostActivity;
import app.util.PdfFileUtils;
import app.fileops.FileActions;
import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.files2.FileSelectionViewModel;
import app.purchase.ui.ProgressDialogHelper;
import app.viewmodel.FileViewModel;
import coroutines.CoroutineLauncher;
import functions.AdLoadCallback;
import iterables.ActivityCallback;
import lists.ListUtils;
import values.UnitValue;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.B_2;

import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One callback type whose behaviour is picked by kind: 0 handles a renamed FileData, 1 locks and 2
 * unlocks with a password string, and any other value handles an option string. The argument
 * passed to invoke must match the kind, or the cast throws ClassCastException.
 */
public final class FileActionCallback2 implements AdLoadCallback {
    public final int kind;
    public final DocumentListSecondaryFragment fragment;
    public final FileData file;

    public FileActionCallback2(final DocumentListSecondaryFragment fragment, final FileData file, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.file = file;
    }

    private Object lockWithPassword(String password) {
        M8.j.e(password, "password");
        DocumentListSecondaryFragment documentListSecondaryFragment = this.fragment;
        HostActivity host = documentListSecondaryFragment.T();
        FileData fileData = this.file;
        String fileName = fileData.getFileName();
        FileSelectionViewModel fsViewModel = documentListSecondaryFragment.fileSelectionViewModel;
        // Without a fileSelectionViewModel, no dialog is shown and the lock is skipped. The unlock
        // path below behaves the same way.
        if (fsViewModel != null) {
            ProgressDialogHelper.showActionDialogWithDefaults(host, fileName, fsViewModel, "LOCK", fileData, password, androidx.lifecycle.W_2.f(documentListSecondaryFragment), new DocListCallback(documentListSecondaryFragment, 3), 128);
        }
        return UnitValue.INSTANCE;
    }

    private Object unlockWithPassword(String password) {
        M8.j.e(password, "password");
        DocumentListSecondaryFragment documentListSecondaryFragment = this.fragment;
        HostActivity host = documentListSecondaryFragment.T();
        FileData fileData = this.file;
        String fileName = fileData.getFileName();
        FileSelectionViewModel fsViewModel = documentListSecondaryFragment.fileSelectionViewModel;
        if (fsViewModel != null) {
            ProgressDialogHelper.showActionDialogWithDefaults(host, fileName, fsViewModel, "UNLOCK", fileData, password, androidx.lifecycle.W_2.f(documentListSecondaryFragment), new DocListCallback(documentListSecondaryFragment, 2), 128);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Updates the lists after a rename. The adapter's current list is copied first, so the
     * adapter's own list is never edited in place. updatedList stays null when there is no
     * adapter.
     */
    private Object onFileRenamed(FileData renamedFile) {
        M8.j.e(renamedFile, "renamedFile");
        Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
        FileData oldFile = this.file;
        Log.d("de_rename_file", "updateFileName: old item " + oldFile);
        DocumentListSecondaryFragment listFragment = this.fragment;
        w0.G_2 listAdapter = listFragment.listAdapter;
        List currentList;
        List updatedList;
        if (listAdapter != null && (currentList = listAdapter.c.f) != null) {
            updatedList = ListUtils.toMutableList((Collection) currentList);
        } else {
            updatedList = null;
        }
        // The view model replacement runs as a coroutine, so it may finish after the adapter
        // update below.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(V8.E_2.b), null, 0, new RenameFileCoroutine(listFragment, renamedFile, oldFile, null), 3);
        Collection currentFilesList = listFragment.fileItemList;
        if (currentFilesList != null && !currentFilesList.isEmpty()) {
            List list = listFragment.fileItemList;
            Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
            FileViewModel viewModel = listFragment.dataViewModel;
            B_2 filesLiveData;
            List files;
            Integer valueOf2;
            if (viewModel != null && (filesLiveData = viewModel.filesData) != null && (files = (List) filesLiveData.d()) != null) {
                valueOf2 = files.size();
            } else {
                valueOf2 = null;
            }
            // fileItemList is patched only when its size differs from the current filesData value.
            // A null on both sides counts as equal, so nothing is patched then.
            if (!M8.j.a(valueOf, valueOf2)) {
                Iterable items = listFragment.fileItemList;
                if (items != null) {
                    // Each pass copies fileItemList and writes renamedFile at selectedPosition,
                    // then swaps in the copy. Because of the swap, the list being iterated is
                    // never modified.
                    for (FileData item : (Iterable<FileData>) items) {
                        ArrayList source = listFragment.fileItemList;
                        ArrayList listTemp;
                        if (source != null) {
                            listTemp = ListUtils.toMutableList(source);
                            int itemPosition = listFragment.selectedPosition;
                            // -1 means no selection. Any other index outside the list makes set()
                            // throw IndexOutOfBoundsException.
                            if (itemPosition != -1) {
                                listTemp.set(itemPosition, renamedFile);
                            }
                        } else {
                            listTemp = null;
                        }
                        listFragment.fileItemList = listTemp;
                    }
                }
            }
        }
        int position = listFragment.selectedPosition;
        if (position != -1) {
            if (updatedList != null) {
                updatedList.set(position, renamedFile);
            }
            Log.d("check_submit_list", "doc fragment: 8");
            w0.G_2 listAdapter2 = listFragment.listAdapter;
            if (listAdapter2 != null) {
                // When the adapter had no list, null is submitted here.
                listAdapter2.m(updatedList);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds a kind 0 callback, the one used for rename results.
     */
    public FileActionCallback2(FileData file, DocumentListSecondaryFragment fragment) {
        this.kind = 0;
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return onFileRenamed((FileData) obj);
            case 1:
                return lockWithPassword((String) obj);
            case 2:
                return unlockWithPassword((String) obj);
            default:
                return handleOption((String) obj);
        }
    }

    private Object handleOption(String opt) {
        M8.j.e(opt, "opt");
        // Matches on hashCode and then equals, so a string that only shares a hash does nothing.
        // Unknown options also do nothing.
        switch (opt.hashCode()) {
            case -1881265346:
                if (opt.equals("RENAME")) {
                    FileNameDialog renameDialog = new FileNameDialog();
                    renameDialog.configure(this.fragment, this.file, new ActivityCallback(21));
                    renameDialog.d0(this.fragment.t(), renameDialog.V);
                    break;
                }
                break;
            case -1787112636:
                if (opt.equals("UNLOCK")) {
                    PasswordDialogFragment unlockDialog = new PasswordDialogFragment();
                    // Unlock passes "VIEW" with a kind 2 callback, while lock passes "OPTIONS"
                    // with a kind 1 callback. Swapping the kinds would run the opposite action.
                    unlockDialog.setup(this.file, "VIEW", new FileActionCallback2(this.fragment, this.file, 2), new UnitProvider(0));
                    unlockDialog.d0(this.fragment.t(), unlockDialog.V);
                    break;
                }
                break;
            case 2342187:
                if (opt.equals("LOCK")) {
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    passwordDialog.setup(this.file, "OPTIONS", new FileActionCallback2(this.fragment, this.file, 1), new UnitProvider(0));
                    passwordDialog.d0(this.fragment.t(), passwordDialog.V);
                    break;
                }
                break;
            case 78862271:
                if (opt.equals("SHARE")) {
                    PdfFileUtils.shareFile(this.fragment.T(), new File(this.file.getFilePath()));
                    break;
                }
                break;
            case 440126534:
                if (opt.equals("SHORTCUT")) {
                    HostActivity host = this.fragment.T();
                    FileData shortcutFile = this.file;
                    M8.j.e(shortcutFile, "file");
                    PdfFileUtils.addHomeScreenShortcut(this.fragment.T(), shortcutFile);
                    break;
                }
                break;
            case 1607067428:
                if (opt.equals("UPLOAD_TO_DRIVE")) {
                    Context applicationContext = this.fragment.U();
                    File driveFile = new File(this.file.getFilePath());
                    // The upload is offered only while stateViewModel is set.
                    if (this.fragment.stateViewModel != null) {
                        FileActions.shareWithDrive(this.fragment.T(), driveFile);
                        break;
                    }
                }
                break;
            case 2012838315:
                if (opt.equals("DELETE")) {
                    String stringExtra = this.fragment.T().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    // In the "recent" listing, delete skips confirmation and only removes the
                    // entry via "RECENT_DELETE". Elsewhere, the dialog's kind 0
                    // FileRemovalCallback later calls handleFileOption with "DELETE".
                    if (M8.j.a(stringExtra, "recent")) {
                        this.fragment.handleFileOption(this.fragment.U(), this.file, "RECENT_DELETE");
                        break;
                    } else {
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        deleteDialog.setFileData(this.file, new FileRemovalCallback(this.fragment, this.file, 0));
                        deleteDialog.d0(this.fragment.t(), deleteDialog.V);
                        break;
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
