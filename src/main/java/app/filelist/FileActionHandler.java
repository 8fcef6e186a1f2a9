/*
 * A one-argument callback for DocumentListingFragment2 whose kind decides how the argument is
 * read. Kind 0 takes a renamed FileData, saves it on the IO dispatcher and writes it into fileList
 * and the adapter at pendingPosition. Kinds 1 and 2 take a password and start a lock or an unlock
 * job in a progress dialog. Any other kind takes an action name and opens the matching dialog or
 * screen, or shares or uploads the file. The dialogs it opens carry new instances of this class or
 * a FileActionCallback, so a typed password or a delete confirmation comes back into the branches
 * here.
 */
package app.filelist;

import androidx.fragment.app.FragmentActivity;

import app.documents.ui.FileListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.ActionHandler;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.files2.FileSelectionViewModel;
import model.FileItem;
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

public final class FileActionHandler implements Function1 {
    public final int kind;
    public final FileData file;
    public final DocumentListingFragment2 fragment;

    public FileActionHandler(FileData fileData, DocumentListingFragment2 documentListingFragment, int kind) {
        this.kind = kind;
        this.file = fileData;
        this.fragment = documentListingFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                // Kind 0: value is the FileData after renaming, while file still holds the entry
                // as it was before.
                FileData renamedFile = (FileData) value;
                Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
                FileData oldFile = file;
                Log.d("de_rename_file", "updateFileName: old item " + oldFile);
                DocumentListingFragment2 owner = this.fragment;
                FileListAdapter adapter = owner.adapter;
                List currentList;
                List list;
                if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
                    // The adapter list is copied before the save starts, because getCurrentList is
                    // read-only and submitList needs a new instance to apply any change.
                    list = new ArrayList<>((Collection) currentList);
                } else {
                    list = null;
                }
                // The save runs in a new IO scope and is not awaited. The list updates below go
                // ahead at once, whenever the save finishes.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFilesJob(owner, renamedFile, oldFile, null));
                Collection fileCollection = owner.fileList;
                if (fileCollection != null && !fileCollection.isEmpty()) {
                    List files = owner.fileList;
                    Integer fileCount = files != null ? Integer.valueOf(files.size()) : null;
                    FileViewModel viewModel = owner.dataViewModel;
                    MutableLiveData downloads;
                    List downloadList;
                    Integer downloadCount;
                    if (viewModel != null && (downloads = viewModel.pdfFiles) != null && (downloadList = (List) downloads.getValue()) != null) {
                        downloadCount = downloadList.size();
                    } else {
                        downloadCount = null;
                    }
                    // fileList is rewritten only when its size differs from the view model's
                    // pdfFiles, and areEqual treats two nulls as equal. For example, 10 against 10
                    // skips the rewrite, while 10 against 12, or 10 against null, performs it.
                    if (!Intrinsics.areEqual(fileCount, downloadCount)) {
                        Iterable iterable = owner.fileList;
                        if (iterable != null) {
                            // Each pass copies the current fileList and writes renamedFile at
                            // pendingPosition, so any number of passes ends with the same list as
                            // a single pass. The loop walks the list object read before it began,
                            // so replacing the field inside the loop does not disturb the
                            // iteration.
                            for (FileData entry : (Iterable<FileData>) iterable) {
                                ArrayList currentFiles = owner.fileList;
                                ArrayList updatedList;
                                if (currentFiles != null) {
                                    updatedList = new ArrayList<>(currentFiles);
                                    int position = owner.pendingPosition;
                                    // -1 is treated as no position: the copy is still stored, but
                                    // unchanged.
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
                int position = owner.pendingPosition;
                // With no position the adapter keeps its old list. Otherwise the row is replaced
                // and the copy submitted, which needs pendingPosition to be a valid index for that
                // list.
                if (position != -1) {
                    if (list != null) {
                        list.set(position, renamedFile);
                    }
                    Log.d("check_submit_list", "pdf fragment: 8");
                    FileListAdapter currentAdapter = owner.adapter;
                    if (currentAdapter != null) {
                        currentAdapter.submitList(list);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kinds 1 and 2 receive the password typed into the PasswordDialogFragment that is
                // opened further down with a handler of that kind.
                String password = (String) value;
                DocumentListingFragment2 owner = this.fragment;
                FragmentActivity hostActivity = owner.requireActivity();
                FileData fileData = file;
                String fileName = fileData.getFileName();
                FileSelectionViewModel fileSelectionViewModel = owner.updateViewModel;
                // Without updateViewModel no job and no dialog start, and the password goes
                // unused.
                if (fileSelectionViewModel != null) {
                    // The lock runs through ProgressDialogHelper in the fragment's lifecycle
                    // scope, with PdfListCallback kind 3 passed as its callback; the unlock branch
                    // below differs only in its action name and callback kind.
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity, fileName, fileSelectionViewModel, "LOCK", fileData, password, LifecycleOwnerKt.getLifecycleScope(owner), new PdfListCallback(owner, 3), 128);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String password = (String) value;
                DocumentListingFragment2 owner = this.fragment;
                FragmentActivity hostActivity = owner.requireActivity();
                FileData fileData = file;
                String fileName = fileData.getFileName();
                FileSelectionViewModel fileSelectionViewModel = owner.updateViewModel;
                if (fileSelectionViewModel != null) {
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity, fileName, fileSelectionViewModel, "UNLOCK", fileData, password, LifecycleOwnerKt.getLifecycleScope(owner), new PdfListCallback(owner, 1), 128);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any other kind: value is an action name.
                String str = (String) value;
                // Each case checks equals after matching the hash, so only the exact strings act.
                // An unknown name, or one whose hash collides with a case, falls to break and
                // returns Unit.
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
                        nameDialog.show(owner.getParentFragmentManager(), nameDialog.getTag());
                        break;
                    }
                    case -1787112636: {
                        if (!str.equals("UNLOCK")) {
                            break;
                        }
                        PasswordDialogFragment unlockDialog = new PasswordDialogFragment();
                        // The dialog gets a kind 2 handler, so the entered password comes back to
                        // the UNLOCK branch above.
                        unlockDialog.setup(fileData, "UNLOCK", new FileActionHandler(owner, fileData, 2), new UnitProvider(0));
                        unlockDialog.show(owner.getParentFragmentManager(), unlockDialog.getTag());
                        break;
                    }
                    case 2342187: {
                        if (!str.equals("LOCK")) {
                            break;
                        }
                        PasswordDialogFragment lockDialog = new PasswordDialogFragment();
                        // The dialog gets a kind 1 handler, so the entered password comes back to
                        // the LOCK branch above.
                        lockDialog.setup(fileData, "LOCK", new FileActionHandler(owner, fileData, 1), new UnitProvider(0));
                        lockDialog.show(owner.getParentFragmentManager(), lockDialog.getTag());
                        break;
                    }
                    case 78862271:
                        if (!str.equals("SHARE")) {
                            break;
                        }
                        PdfFileUtils.shareFile(owner.requireActivity(), new File(fileData.getFilePath()));
                        break;
                    case 79110906: {
                        if (!str.equals("SPLIT")) {
                            break;
                        }
                        String noPassword = null;
                        FileItem item;
                        if (fileData != null) {
                            // item is null only when fileData is null.
                            item = new FileItem(fileData, null);
                        } else {
                            item = null;
                        }
                        // An encrypted PDF whose item has no password is first tried with an empty
                        // password. The password dialog is shown only if that attempt fails;
                        // otherwise the split screen opens as below.
                        if (PdfFileUtils.isPdfEncrypted(new File(fileData.getFilePath())) && (item != null ? item.password : noPassword) == null) {
                            Context context = owner.requireContext();
                            FileData itemFile;
                            String filePath;
                            if (item == null || (itemFile = item.fileData) == null || (filePath = itemFile.getFilePath()) == null) {
                                // A missing path becomes an empty string for the password check.
                                filePath = "";
                            }
                            // The empty password is tried first. Only a false result opens
                            // FilePasswordDialogFragment, and the break then skips the
                            // startActivity below.
                            if (!PdfFileUtils.checkPdfPassword(context, filePath, "")) {
                                FilePasswordDialogFragment passwordDialog = new FilePasswordDialogFragment();
                                // Throws NullPointerException here if item is null, rather than
                                // passing null to the dialog.
                                Intrinsics.checkNotNull(item);
                                passwordDialog.setup(item, new ActionHandler(10, item, owner), new UnitProvider(0));
                                passwordDialog.show(owner.getParentFragmentManager(), passwordDialog.getTag());
                                break;
                            }
                        }
                        // Reached for unencrypted files, for files whose item already has a
                        // password, and for encrypted files that open with an empty password. The
                        // item travels to the split screen as the ITEM_MODEL extra.
                        owner.startActivity(new Intent(owner.requireContext(), ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", item));
                        break;
                    }
                    case 440126534: {
                        if (!str.equals("SHORTCUT")) {
                            break;
                        }
                        // Only confirms that the fragment is attached: requireActivity throws
                        // otherwise, and the next line calls it again for its value.
                        owner.requireActivity();
                        PdfFileUtils.addHomeScreenShortcut(owner.requireActivity(), fileData);
                        break;
                    }
                    case 1607067428: {
                        if (!str.equals("UPLOAD_TO_DRIVE")) {
                            break;
                        }
                        owner.requireContext();
                        File uploadFile = new File(fileData.getFilePath());
                        // The upload starts only when fileActions is set; otherwise this action
                        // does nothing.
                        if (owner.fileActions != null) {
                            FileActions.shareWithDrive(owner.requireActivity(), uploadFile);
                        }
                        break;
                    }
                    case 2012838315: {
                        if (!str.equals("DELETE")) {
                            break;
                        }
                        // When the host activity's intent carries FILE_EXTENSION_KEY equal to
                        // "recent", no confirmation is shown and handleFileAction gets
                        // "RECENT_DELETE". areEqual also copes with the extra being absent.
                        if (Intrinsics.areEqual(owner.requireActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY"), "recent")) {
                            owner.handleFileAction(owner.requireContext(), fileData, "RECENT_DELETE");
                            break;
                        }
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        // Otherwise a confirmation dialog is shown with FileActionCallback kind 0,
                        // which calls handleFileAction with "DELETE".
                        deleteDialog.setFileData(fileData, new FileActionCallback(owner, fileData, 0));
                        deleteDialog.show(owner.getParentFragmentManager(), deleteDialog.getTag());
                        break;
                    }
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor but takes the fragment before the file. The
     * dialogs opened above are built with this order.
     */
    public FileActionHandler(DocumentListingFragment2 documentListingFragment, FileData fileData, int kind) {
        this.kind = kind;
        this.fragment = documentListingFragment;
        this.file = fileData;
    }
}
