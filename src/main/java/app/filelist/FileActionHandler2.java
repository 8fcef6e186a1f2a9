/*
 * Function1 callback that carries out a file action for DocumentListPrimaryFragment, choosing its
 * work by the mode fixed at construction. A menu option opens the matching dialog or runs share,
 * shortcut or upload directly. Lock and unlock dialogs receive a new handler of mode 0 or 1, so
 * the password they collect returns through invoke and starts the lock or unlock with a progress
 * dialog. Mode 2 applies a rename to the adapter's list, the fragment's item list and, in the
 * background, the view model.
 */
package app.filelist;

import iterables.ActivityCallback;

import androidx.fragment.app.FragmentActivity;

import app.documents.ui.FileListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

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

public final class FileActionHandler2 implements Function1 {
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
        this.mode = mode;
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object arg) {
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

    private Unit handleDialogActionMode(String action) {
        // Dispatches on hashCode and then confirms with equals, the usual form of a switch on
        // strings; each case constant is the hash of the string its branch compares. An option not
        // listed, or a hash match whose text differs, does nothing and returns Unit.
        Intrinsics.checkNotNullParameter(action, "opt");
        int hash = action.hashCode();
        DocumentListPrimaryFragment frag = this.fragment;
        FileData fileData = this.file;

        switch (hash) {
            case -1881265346:
                if (action.equals("RENAME")) {
                    FileNameDialog dialog1 = new FileNameDialog();
                    dialog1.configure(frag, fileData, new ActivityCallback(20));
                    dialog1.show(frag.getParentFragmentManager(), dialog1.getTag());
                }
                break;

            case -1787112636:
                if (action.equals("UNLOCK")) {
                    PasswordDialogFragment dialog2 = new PasswordDialogFragment();
                    // The nested handler in mode 1 turns the entered password into an unlock; the
                    // LOCK branch below does the same with mode 0.
                    dialog2.setup(fileData, "UNLOCK", new FileActionHandler2(frag, fileData, 1), new UnitProvider(0));
                    dialog2.show(frag.getParentFragmentManager(), dialog2.getTag());
                }
                break;

            case 2342187:
                if (action.equals("LOCK")) {
                    PasswordDialogFragment dialog3 = new PasswordDialogFragment();
                    dialog3.setup(fileData, "LOCK", new FileActionHandler2(frag, fileData, 0), new UnitProvider(0));
                    dialog3.show(frag.getParentFragmentManager(), dialog3.getTag());
                }
                break;

            case 78862271:
                if (action.equals("SHARE")) {
                    FragmentActivity host = frag.requireActivity();
                    File file = new File(fileData.getFilePath());
                    PdfFileUtils.shareFile(host, file);
                }
                break;

            case 440126534:
                if (action.equals("SHORTCUT")) {
                    frag.requireActivity();
                    PdfFileUtils.addHomeScreenShortcut(frag.requireActivity(), fileData);
                }
                break;

            case 1607067428:
                if (action.equals("UPLOAD_TO_DRIVE")) {
                    frag.requireContext();
                    File driveFile = new File(fileData.getFilePath());
                    // Upload is skipped when the fragment's fileActions is null; the call itself
                    // is static.
                    if (frag.fileActions != null) {
                        FileActions.shareWithDrive(frag.requireActivity(), driveFile);
                    }
                }
                break;

            case 2012838315:
                if (action.equals("DELETE")) {
                    // A null extra is not equal to "recent", so it goes to the confirm dialog.
                    // Recent-list deletes go straight to handleFileOption with "RECENT_DELETE" and
                    // no confirmation; otherwise the dialog is given FileDeleteAction in mode 0,
                    // which calls handleFileOption with "DELETE".
                    String extension = frag.requireActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    if (Intrinsics.areEqual(extension, "recent")) {
                        frag.handleFileOption(frag.requireContext(), fileData, "RECENT_DELETE");
                    } else {
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        deleteDialog.setFileData(fileData, new FileDeleteAction(frag, fileData, 0));
                        deleteDialog.show(frag.getParentFragmentManager(), deleteDialog.getTag());
                    }
                }
                break;
        }

        return Unit.INSTANCE;
    }

    private Unit handleFileActionMode(String password) {
        // Locks the file with the password through ProgressDialogHelper, tying the work to the
        // fragment's lifecycleScope and reporting back through FileListCallback mode 1. Nothing
        // happens if fileSelectionViewModel is null.
        Intrinsics.checkNotNullParameter(password, "password");
        DocumentListPrimaryFragment frag = this.fragment;
        FragmentActivity host = frag.requireActivity();
        FileData file = this.file;
        String title = file.getFileName();
        FileSelectionViewModel fileSelectionVM = frag.fileSelectionViewModel;

        if (fileSelectionVM != null) {
            FileListCallback callback = new FileListCallback(frag, 1);
            ProgressDialogHelper.showActionDialogWithDefaults(host, title, fileSelectionVM, "LOCK", file, password, LifecycleOwnerKt.getLifecycleScope(frag), callback, 128);
        }
        return Unit.INSTANCE;
    }

    private Unit handleUnlockActionMode(String password) {
        // Same as the lock path, but with "UNLOCK" and FileListCallback mode 0.
        Intrinsics.checkNotNullParameter(password, "password");
        DocumentListPrimaryFragment frag = this.fragment;
        FragmentActivity host = frag.requireActivity();
        FileData file = this.file;
        String title = file.getFileName();
        FileSelectionViewModel fileSelectionVM = frag.fileSelectionViewModel;

        if (fileSelectionVM != null) {
            FileListCallback callback = new FileListCallback(frag, 0);
            ProgressDialogHelper.showActionDialogWithDefaults(host, title, fileSelectionVM, "UNLOCK", file, password, LifecycleOwnerKt.getLifecycleScope(frag), callback, 128);
        }
        return Unit.INSTANCE;
    }

    private Unit handleFilePathChangedMode(FileData renamedFile) {
        Intrinsics.checkNotNullParameter(renamedFile, "renamedFile");
        Log.d("de_rename_file", "updateFileName: new item " + renamedFile);

        FileData oldFile = this.file;
        Log.d("de_rename_file", "updateFileName: old item " + oldFile);

        DocumentListPrimaryFragment frag = this.fragment;
        FileListAdapter adapter = frag.listAdapter;
        List fileList = null;

        if (adapter != null) {
            List bookmaks2 = adapter.getCurrentList();
            if (bookmaks2 != null) {
                // A copy of the adapter's current list, taken before any change; editing the copy
                // leaves the adapter's list untouched until the new list is submitted below.
                fileList = new ArrayList<>((Collection) bookmaks2);
            }
        }

        // The view model update runs on a new IO-dispatcher scope and is not awaited, so the list
        // edits below may happen before it finishes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SaveRenamedFileJob(frag, renamedFile, oldFile, null));

        Collection<FileData> fileItems = frag.fileItemList;
        if (fileItems != null && !fileItems.isEmpty()) {
            List itemList = frag.fileItemList;
            Integer itemSize = itemList != null ? itemList.size() : null;

            FileViewModel vm = frag.dataViewModel;
            Integer vmSize = null;
            if (vm != null) {
                MutableLiveData liveList = vm.txtFiles;
                if (liveList != null) {
                    List docList = (List) liveList.getValue();
                    if (docList != null) {
                        vmSize = docList.size();
                    }
                }
            }

            // itemSize is non-null here because the list is non-empty, so a missing txtFiles value
            // also counts as a mismatch. When the sizes match, fileItemList is left as it is.
            if (!Intrinsics.areEqual(itemSize, vmSize)) {
                Iterable<FileData> items = frag.fileItemList;
                if (items != null) {
                    // Each pass copies the latest fileItemList and writes renamedFile at
                    // selectedPosition, so the result equals a single replacement, and iterating
                    // the old reference is not disturbed by the reassignment. With 5 items, 3 in
                    // txtFiles and selectedPosition 2, fileItemList becomes a new list with
                    // renamedFile at index 2. A position outside the list throws
                    // IndexOutOfBoundsException.
                    for (FileData item : items) {
                        ArrayList list2 = frag.fileItemList;
                        ArrayList updatedList = list2 != null ? new ArrayList<>(list2) : null;

                        if (updatedList != null && frag.selectedPosition != -1) {
                            updatedList.set(frag.selectedPosition, renamedFile);
                        }
                        frag.fileItemList = updatedList;
                    }
                }
            }
        }

        // With no selection (-1) the adapter is not resubmitted, although the view model update
        // above still runs.
        if (frag.selectedPosition != -1) {
            if (fileList != null) {
                fileList.set(frag.selectedPosition, renamedFile);
            }
            Log.d("submit_text_files", "bookmarkObserver: submit 8");

            FileListAdapter adapter2 = frag.listAdapter;
            if (adapter2 != null) {
                adapter2.submitList(fileList);
            }
        }
        return Unit.INSTANCE;
    }
}
