/*
 * Single-method callback whose branch depends on mode. Mode 2 applies a finished rename to
 * DocumentListFragment3's adapter list and cache. Modes 0 and 1 take a typed password and run LOCK
 * or UNLOCK behind a progress dialog. Any other mode treats the argument as a menu action name.
 * The action branch shows dialogs that carry new instances of this class in mode 0 or 1, so a
 * password typed there comes back to this method. The rename path reads and replaces the
 * fragment's adapter list, fileList and listPosition.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.files2.FileSelectionViewModel;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import app.viewmodel.FileViewModel;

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

public final class FileActionHandler4 implements Function1 {

    /**
     * Decides what invoke expects: 2 a renamed FileData, 0 a lock password, 1 an unlock password,
     * anything else an action name String.
     */
    public final int mode;
    public final DocumentListFragment3 owner;
    /**
     * The file the action targets; on the rename path it is the entry as it was before renaming.
     */
    public final FileData file;

    /**
     * Serves as the rename completion passed by DocumentListFragment3.renameFile, so mode is fixed
     * at 2.
     */
    public FileActionHandler4(FileData file, DocumentListFragment3 o) {
        mode=2;
        this.file = file;
        owner=o;
    }

    public FileActionHandler4(DocumentListFragment3 o,FileData file,int val) {
        mode=val;
        owner=o;
        this.file = file;
    }


    @Override
    public final Object invoke(Object newFile) {
        if(mode==2) {
            final FileData renamedFile = (FileData) newFile;
            final DocumentListFragment3 fragment = owner;
            // A null rename result throws here, before any background work starts or any list
            // changes.
            Intrinsics.checkNotNullParameter(renamedFile, "renamedFile");
            Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
            final FileData oldFile = file;
            Log.d("de_rename_file", "updateFileName: old item " + oldFile);

            final List<FileData> oldList;
            List currentList;

            FileListAdapter adapter = fragment.adapter;
            // The adapter's current list is copied, so the edit below builds a new list instance
            // to submit instead of changing the one the adapter holds.
            if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
                oldList = new ArrayList<>((Collection) currentList);
            } else {
                oldList = null;
            }

            // Update the stored entry in the background
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileCoroutine2(fragment, renamedFile, oldFile, null));

            // Refresh the cached list when its size differs from the live list
            Collection cachedFiles = fragment.fileList;
            // A null or empty cache is left as it is.
            if (cachedFiles != null && !cachedFiles.isEmpty()) {
                List cachedList = fragment.fileList;
                // Both sizes are nullable Integers, and areEqual treats a null live size as
                // different from any number. Example: a cache of 5 with a live list of 5 skips the
                // rewrite, while a cache of 5 with a live list of 6, or none, rewrites it.
                Integer cachedSize = cachedList != null ? Integer.valueOf(cachedList.size()) : null;
                FileViewModel viewModel = fragment.fileViewModel;
                MutableLiveData liveData;
                List liveList;
                Integer liveSize;
                // The reference size comes from otherFiles, the same live data setupUi observes.
                if (viewModel != null && (liveData = viewModel.otherFiles) != null && (liveList = (List) liveData.getValue()) != null) {
                    liveSize = liveList.size();
                } else {
                    liveSize = null;
                }
                if (!Intrinsics.areEqual(cachedSize, liveSize)) {
                    Iterable cachedItems = fragment.fileList;
                    if (cachedItems != null) {
                        // Each pass copies the current cache, puts the renamed file at
                        // listPosition and stores the copy. For a cache of 3 items, three copies
                        // are made and the last one stays in fileList.
                        for (FileData item : (Iterable<FileData>) cachedItems) {
                            ArrayList currentItems = fragment.fileList;
                            ArrayList updatedItems;
                            if (currentItems != null) {
                                updatedItems = new ArrayList<>(currentItems);
                                int position = fragment.listPosition;
                                // With -1 the copy is stored unchanged; a position at or past the
                                // copy's size makes set throw IndexOutOfBoundsException.
                                if (position != -1) {
                                    updatedItems.set(position, renamedFile);
                                }
                            } else {
                                updatedItems = null;
                            }

                            fragment.fileList = updatedItems;
                        }
                    }
                }
            }

            // The adapter gets a new list only when a row position is set, and that position must
            // fit inside the copied adapter list or set throws.
            if(fragment.listPosition != -1) {
                if (oldList != null) {
                    oldList.set(fragment.listPosition, renamedFile);
                }
                Log.d ("check_submit_list","other fragment: 8");

                FileListAdapter adapter2 = fragment.adapter;
                if (adapter2 != null) {
                    adapter2.submitList(oldList);
                }
            }
            return Unit.INSTANCE;
        }
        // Lock password path; the argument must be a non-null String, or the check throws.
        if(mode==0){
            String password = (String) newFile;
            Intrinsics.checkNotNullParameter(password, "password");
            BaseActivity activity = (BaseActivity) owner.requireActivity();
            String fileName = file.getFileName();
            FileSelectionViewModel selectionViewModel = owner.selectionViewModel;
            if (selectionViewModel != null) {
                // LOCK runs in the fragment's lifecycle scope and reports to FileListCallback2
                // with code 1; if selectionViewModel is null, no dialog is shown.
                ProgressDialogHelper.showActionDialogWithDefaults(activity, fileName, selectionViewModel, "LOCK", file, password, LifecycleOwnerKt.getLifecycleScope(owner), new FileListCallback2(owner,1), 128);
            }
            return Unit.INSTANCE;
        }

        // Same flow as mode 0 but for UNLOCK, reporting to FileListCallback2 with code 2.
        if(mode==1){
            String password = (String) newFile;
            Intrinsics.checkNotNullParameter(password, "password");
            BaseActivity activity = (BaseActivity) owner.requireActivity();
            String fileName = file.getFileName();
            FileSelectionViewModel selectionViewModel = owner.selectionViewModel;
            if (selectionViewModel != null) {
                ProgressDialogHelper.showActionDialogWithDefaults(activity, fileName, selectionViewModel, "UNLOCK", file, password, LifecycleOwnerKt.getLifecycleScope(owner), new FileListCallback2(owner,2), 128);
            }
            return Unit.INSTANCE;
        }

        // Any mode other than 0, 1 and 2 lands here, so the argument must be a non-null action
        // name.
        String opt = (String) newFile;
        Intrinsics.checkNotNullParameter(opt, "opt");
        // The hashCode switch narrows the choice to one case, and the equals check confirms the
        // exact string, so an unknown name, even one with the same hash, ends at break with no
        // effect.
        switch (opt.hashCode()) {
            case -1881265346:
                if (opt.equals("RENAME")) {
                    // Show the rename dialog
                    FileNameDialog fileDialog = new FileNameDialog();
                    // The fragment is passed as the dialog's owner, along with the file and an
                    // ActivityCallback with code 17.
                    fileDialog.configure(owner, file, new ActivityCallback(17));
                    fileDialog.show(owner.getFragmentManager(), fileDialog.getTag());
                }
                break;

            case -1787112636:
                if (opt.equals("UNLOCK")) {
                    // Initialize the password dialog for unlocking
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    // The handler given to the dialog is this class in mode 1, so the typed
                    // password returns to the UNLOCK branch above.
                    passwordDialog.setup(file,
                            "UNLOCK",
                            new FileActionHandler4(owner,file,1),
                            new UnitProvider(0));
                    passwordDialog.show(owner.getFragmentManager(), passwordDialog.getTag());
                }
                break;

            case 2342187:
                if (opt.equals("LOCK")) {
                    // Initialize the password dialog for locking
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    // Mode 0 here sends the typed password to the LOCK branch above.
                    passwordDialog.setup(file,
                            "LOCK",
                            new FileActionHandler4(owner,file,0),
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
                    // The File is built from the stored path, and the upload helper is called only
                    // when fileActions is non-null.
                    if (owner.fileActions != null) {
                        FileActions.shareWithDrive(owner.requireHostActivity(), driveFile);
                    }
                }
                break;

            case 2012838315:
                if (opt.equals("DELETE")) {
                    // Remove from recents or ask before deleting, depending on the listing
                    String extension = owner.requireHostActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    // areEqual treats a missing intent extra (null) as not recent, so the
                    // confirmation dialog shows. In a recent listing, RECENT_DELETE goes to
                    // runFileAction, and because it is not DELETE, that calls removeFileEntry.
                    if (Intrinsics.areEqual(extension, "recent")) {
                        owner.runFileAction(owner.requireContext(), file, "RECENT_DELETE");
                    } else {
                        // Show a delete confirmation dialog
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        // OtherFileRemoveCallback with code 0 is the callback handed to the
                        // confirmation dialog along with the file.
                        deleteDialog.setFileData(file, new OtherFileRemoveCallback(owner,file,0));
                        deleteDialog.show(owner.getFragmentManager(), deleteDialog.getTag());
                    }
                }
                break;

            default:
                break;
        }
        // Every branch, including an unmatched action, returns Unit.
        return Unit.INSTANCE;
    }

}
