/*
 * Single-method callback for DocumentListingFragment whose branch depends on mode. Mode 0 applies
 * a finished rename to the fragment's adapter list and fileItems cache. Mode 1 takes a typed
 * password for LOCK and mode 2 one for UNLOCK, each run behind a progress dialog. Any other mode
 * treats the argument as a menu action name. The action branch shows dialogs that carry new
 * instances of this class in mode 1 or 2, plus a ListActionCallback for deletion, so their results
 * come back through these types. The rename path reads and replaces fileAdapter's list, fileItems
 * and selectedPosition.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.fileops.FileActions;
import app.files2.FileSelectionViewModel;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.viewmodel.FileViewModel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.filereader.common.FileData;

import app.reader2.BaseActivity;
import iterables.ActivityCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListFileActionHandler implements Function1 {

    /**
     * 0 expects a renamed FileData, 1 a lock password, 2 an unlock password, anything else an
     * action name; the lock and unlock codes differ from FileActionHandler4's.
     */
    public final int mode;
    public final DocumentListingFragment owner;
    public final FileData file;

    /**
     * The two-argument form fixes mode 0, the rename path.
     */
    public ListFileActionHandler(FileData file, DocumentListingFragment o) {
        mode=0;
        this.file = file;
        owner=o;
    }

    public ListFileActionHandler(DocumentListingFragment o,FileData file,int val) {
        mode=val;
        owner=o;
        this.file = file;
    }


    @Override
    public final Object invoke(Object newFile) {
        if(mode==0) {
            final FileData renamedFile = (FileData) newFile;
            final DocumentListingFragment fragment = owner;
            // A null rename result throws here, before the background update is launched.
            Intrinsics.checkNotNullParameter(renamedFile, "renamedFile");
            Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
            final FileData oldFile = file;
            Log.d("de_rename_file", "updateFileName: old item " + oldFile);

            final List<FileData> oldList;
            List currentList;

            FileListAdapter adapter = fragment.fileAdapter;
            if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
                // The copy gives the edit below a new list instance to submit, so the adapter's
                // held list is not changed in place.
                oldList = new ArrayList<>((Collection) currentList);
            } else {
                oldList = null;
            }

            // Update the stored entry in the background
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileTransferContinuation(fragment, renamedFile, oldFile, null));

            // Refresh the cached list when its size differs from the live list
            Collection cachedFiles = fragment.fileItems;
            // Nothing is done to fileItems when it is null or empty.
            if (cachedFiles != null && !cachedFiles.isEmpty()) {
                List cachedList = fragment.fileItems;
                Integer cachedSize = cachedList != null ? Integer.valueOf(cachedList.size()) : null;
                FileViewModel viewModel = fragment.fileViewModel;
                MutableLiveData liveData;
                List liveList;
                Integer liveSize;
                // The reference is the view model's pptxFiles live data. Example: 4 cached items
                // against an absent live list gives 4 and null, which differ, so the cache is
                // rewritten; 4 against 4 leaves it alone.
                if (viewModel != null && (liveData = viewModel.pptxFiles) != null && (liveList = (List) liveData.getValue()) != null) {
                    liveSize = liveList.size();
                } else {
                    liveSize = null;
                }
                if (!Intrinsics.areEqual(cachedSize, liveSize)) {
                    Iterable cachedItems = fragment.fileItems;
                    if (cachedItems != null) {
                        // Each pass copies fileItems, puts the renamed file at selectedPosition
                        // and stores the copy. For 4 items, four copies are made and the last one
                        // stays in fileItems.
                        for (FileData item : (Iterable<FileData>) cachedItems) {
                            ArrayList currentItems = fragment.fileItems;
                            ArrayList updatedItems;
                            if (currentItems != null) {
                                updatedItems = new ArrayList<>(currentItems);
                                int position = fragment.selectedPosition;
                                // -1 stores the copy unchanged; a position at or past the copy's
                                // size makes set throw IndexOutOfBoundsException.
                                if (position != -1) {
                                    updatedItems.set(position, renamedFile);
                                }
                            } else {
                                updatedItems = null;
                            }

                            fragment.fileItems = updatedItems;
                        }
                    }
                }
            }

            // The adapter gets a new list only when selectedPosition is set, and it must fit the
            // copied adapter list or set throws.
            if(fragment.selectedPosition != -1) {
                if (oldList != null) {
                    oldList.set(fragment.selectedPosition, renamedFile);
                }
                Log.d ("wrong_list","submitlist: 8");

                FileListAdapter adapter2 = fragment.fileAdapter;
                if (adapter2 != null) {
                    adapter2.submitList(oldList);
                }
            }
            return Unit.INSTANCE;
        }
        // Mode 2 is UNLOCK here, and the progress dialog reports to PptFileListCallback with code
        // 1; if selectionViewModel is null, no dialog is shown.
        if(mode==2) {
            String password = (String) newFile;
            Intrinsics.checkNotNullParameter(password, "password");
            BaseActivity activity = (BaseActivity) owner.requireActivity();
            String fileName = file.getFileName();
            FileSelectionViewModel selectionViewModel = owner.selectionViewModel;
            if (selectionViewModel != null) {
                ProgressDialogHelper.showActionDialogWithDefaults(activity, fileName, selectionViewModel, "UNLOCK", file, password, LifecycleOwnerKt.getLifecycleScope(owner), new PptFileListCallback(owner,1), 128);
            }
            return Unit.INSTANCE;
        }

        // Mode 1 is LOCK and reports to PptFileListCallback with code 2; the password must be a
        // non-null String.
        if(mode==1){
            String password = (String) newFile;
            Intrinsics.checkNotNullParameter(password, "password");
            BaseActivity activity = (BaseActivity) owner.requireActivity();
            String fileName = file.getFileName();
            FileSelectionViewModel selectionViewModel = owner.selectionViewModel;
            if (selectionViewModel != null) {
                ProgressDialogHelper.showActionDialogWithDefaults(activity, fileName, selectionViewModel, "LOCK", file, password, LifecycleOwnerKt.getLifecycleScope(owner), new PptFileListCallback(owner,2), 128);
            }
            return Unit.INSTANCE;
        }

        // Reached by any mode other than 0, 1 and 2, so the argument must be a non-null action
        // name String.
        String opt = (String) newFile;
        Intrinsics.checkNotNullParameter(opt, "opt");
        // The hashCode switch picks one case and equals confirms the exact name, so an unknown
        // string falls through to break and nothing happens.
        switch (opt.hashCode()) {
            case -1881265346:
                if (opt.equals("RENAME")) {
                    // Show the rename dialog
                    FileNameDialog fileDialog = new FileNameDialog();
                    // The dialog gets this fragment as owner and an ActivityCallback with code 18,
                    // unlike the 17 that FileActionHandler4 uses.
                    fileDialog.configure(owner, file, new ActivityCallback(18));
                    fileDialog.show(owner.getFragmentManager(), fileDialog.getTag());
                }
                break;

            case -1787112636:
                if (opt.equals("UNLOCK")) {
                    // Initialize the password dialog for unlocking
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    // Mode 2 routes the typed password to the UNLOCK branch above.
                    passwordDialog.setup(file,
                            "UNLOCK",
                            new ListFileActionHandler(owner,file,2),
                            new UnitProvider(0));
                    passwordDialog.show(owner.getFragmentManager(), passwordDialog.getTag());
                }
                break;

            case 2342187:
                if (opt.equals("LOCK")) {
                    // Initialize the password dialog for locking
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    // Mode 1 routes the typed password to the LOCK branch above.
                    passwordDialog.setup(file,
                            "LOCK",
                            new ListFileActionHandler(owner,file,1),
                            new UnitProvider(0));
                    passwordDialog.show(owner.getFragmentManager(), passwordDialog.getTag());
                }
                break;

            case 78862271:
                if (opt.equals("SHARE")) {
                    // Share the file
                    PdfFileUtils.shareFile(owner.requireHostActivity(), new File(file.getFilePath()));
                }
                break;

            case 440126534:
                if (opt.equals("SHORTCUT")) {
                    // Add a shortcut to the home screen
                    owner.requireHostActivity();
                    Intrinsics.checkNotNullParameter(file, "file");
                    PdfFileUtils.addHomeScreenShortcut(owner.requireHostActivity(), file);
                }
                break;

            case 1607067428:
                if (opt.equals("UPLOAD_TO_DRIVE")) {
                    owner.requireContext();
                    // Handle file upload to drive
                    File driveFile = new File(file.getFilePath());
                    // The File comes from the stored path, and the upload helper runs only when
                    // fileActions is non-null.
                    if (owner.fileActions != null) {
                        FileActions.shareWithDrive(owner.requireHostActivity(), driveFile);
                    }
                }
                break;

            case 2012838315:
                if (opt.equals("DELETE")) {
                    // Remove from recents or ask before deleting, depending on the listing
                    String extension = owner.requireHostActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    // A missing extra compares as not recent and leads to the confirmation dialog;
                    // a recent listing sends RECENT_DELETE straight to handleFileAction with no
                    // dialog.
                    if (Intrinsics.areEqual(extension, "recent")) {
                        owner.handleFileAction(owner.requireContext(), file, "RECENT_DELETE");
                    } else {
                        // Show a delete confirmation dialog
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        // ListActionCallback in mode 0 calls handleFileAction with DELETE, so
                        // confirming in the dialog leads back to the fragment's own deletion path.
                        deleteDialog.setFileData(file, new ListActionCallback(owner,file,0));
                        deleteDialog.show(owner.getFragmentManager(), deleteDialog.getTag());
                    }
                }
                break;

            default:
                break;
        }
        // Every branch ends with Unit, including action names that match no case.
        return Unit.INSTANCE;
    }

}
