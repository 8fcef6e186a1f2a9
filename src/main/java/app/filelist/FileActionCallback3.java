/*
 * Handles the results of one file's actions for DocumentListFragment2, and caseIndex chooses what
 * the single argument means. For a chosen menu option (the default case), it opens the matching
 * dialog or runs the action. LOCK and UNLOCK dialogs get new instances with case 1 or 2, which
 * start a progress dialog with the entered password, and DELETE goes through ListRemoveCallback.
 * Case 0 takes the renamed FileData, saves it through RenameFileJob and puts it at the fragment's
 * selectedIndex in the adapter list and in fileItems. Every case returns Unit.
 */
package app.filelist;

import androidx.fragment.app.FragmentActivity;

import app.documents.ui.FileListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.util.Log;

import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.fileops.FileActions;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import iterables.ActivityCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FileActionCallback3 implements Function1 {
    // 0: renamed file, 1: password to lock, 2: password to unlock, otherwise: chosen menu option
    public final int caseIndex;
    public final FileData file;
    public final DocumentListFragment2 fragment;

    /**
     * Always case 0, used by renameFile for the renamed-file result. The argument order here
     * differs from the three-argument constructor.
     */
    public FileActionCallback3(FileData file, DocumentListFragment2 fragment) {
        this.caseIndex = 0;
        this.file = file;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final FileData file = this.file;
        final DocumentListFragment2 fragment = this.fragment;

        switch (this.caseIndex) {
            case 0: {
                final FileData renamedFile = (FileData) obj;
                Intrinsics.checkNotNullParameter(renamedFile, "renamedFile");

                Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
                Log.d("de_rename_file", "updateFileName: old item " + file);

                ArrayList updatedList;
                FileListAdapter fileListAdapter = fragment.adapter;
                // getCurrentList is read-only, so a copy is taken for editing. It is taken before
                // the job starts, so it reflects the list as shown now, and a new list instance
                // also lets submitList see a change.
                final List currentList = fileListAdapter != null ? fileListAdapter.getCurrentList() : null;
                if (currentList != null) {
                    updatedList = new ArrayList<>((Collection) currentList);
                } else {
                    updatedList = null;
                }

                // The view-model update runs on the IO dispatcher while the list edits below
                // continue on the calling thread, so the two are not ordered against each other.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileJob(fragment, renamedFile, file, null));

                Collection collection = fragment.fileItems;
                if (collection != null && !collection.isEmpty()) {
                    List list = fragment.fileItems;
                    Integer size = list != null ? Integer.valueOf(list.size()) : null;
                    MutableLiveData liveData = fragment.dataViewModel != null ? fragment.dataViewModel.xlsxFiles : null;
                    Integer size2 = null;
                    if (liveData != null) {
                        List list2 = (List) liveData.getValue();
                        if (list2 != null) {
                            size2 = Integer.valueOf(list2.size());
                        }
                    }

                    // fileItems is rewritten only when its size differs from the xlsxFiles value;
                    // two null sizes count as equal. For example, 5 items against 8 in the
                    // LiveData rewrites slot selectedIndex, while 8 against 8 leaves fileItems as
                    // it is.
                    if (!Intrinsics.areEqual(size, size2)) {
                        Iterable fileItems = fragment.fileItems;
                        if (fileItems != null) {
                            // The iterator walks the list captured before the loop, so reassigning
                            // fileItems inside it does not disturb it. Each pass writes the same
                            // slot of a fresh copy, so the effect is a single replacement.
                            Iterator iterator = fileItems.iterator();
                            while (iterator.hasNext()) {
                                FileData item = (FileData) iterator.next();
                                ArrayList copy = fragment.fileItems != null ? new ArrayList<>(fragment.fileItems) : null;
                                if (copy != null && fragment.selectedIndex != -1) {
                                    copy.set(fragment.selectedIndex, renamedFile);
                                }
                                fragment.fileItems = copy;
                            }
                        }
                    }
                }

                // With selectedIndex -1, neither the copy nor the adapter changes. Otherwise set
                // needs selectedIndex below the copy's size, or it throws
                // IndexOutOfBoundsException.
                if (fragment.selectedIndex != -1) {
                    if (updatedList != null) {
                        updatedList.set(fragment.selectedIndex, renamedFile);
                    }

                    Log.d("check_submit_list", "bookmarkObserver: 8");
                    FileListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.submitList(updatedList);
                    }
                }

                return Unit.INSTANCE;
            }

            case 1: {
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");

                FragmentActivity activity = fragment.requireActivity();
                String fileName = file.getFileName();
                // The lock starts only while updateViewModel is set. FileListObservers 1 receives
                // the outcome, and the helper is handed the fragment's lifecycleScope.
                if (fragment.updateViewModel != null) {
                    ProgressDialogHelper.showActionDialogWithDefaults(
                            activity,
                            fileName,
                            fragment.updateViewModel,
                            "LOCK",
                            file,
                            password,
                            LifecycleOwnerKt.getLifecycleScope(fragment),
                            new FileListObservers(fragment, 1),
                            128
                    );
                }

                return Unit.INSTANCE;
            }

            case 2: {
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");

                FragmentActivity activity = fragment.requireActivity();
                String fileName = file.getFileName();
                // Same as case 1, with the UNLOCK action and FileListObservers 2.
                if (fragment.updateViewModel != null) {
                    ProgressDialogHelper.showActionDialogWithDefaults(
                            activity,
                            fileName,
                            fragment.updateViewModel,
                            "UNLOCK",
                            file,
                            password,
                            LifecycleOwnerKt.getLifecycleScope(fragment),
                            new FileListObservers(fragment, 2),
                            128
                    );
                }

                return Unit.INSTANCE;
            }

            default: {
                String opt = (String) obj;
                Intrinsics.checkNotNullParameter(opt, "opt");

                // Matches on hashCode first and then confirms with equals, since different strings
                // can share a hash. A hash match whose text differs returns Unit without acting.
                switch (opt.hashCode()) {
                    case -1881265346: {
                        if (!opt.equals("RENAME")) return Unit.INSTANCE;

                        FileNameDialog dialog = new FileNameDialog();
                        dialog.configure(fragment, file, new ActivityCallback(16));
                        dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                        return Unit.INSTANCE;
                    }

                    case -1787112636: {
                        if (!opt.equals("UNLOCK")) return Unit.INSTANCE;

                        PasswordDialogFragment dialog = new PasswordDialogFragment();
                        // The entered password comes back to a new instance with case 2, which
                        // starts the unlock.
                        dialog.setup(file, "UNLOCK", new FileActionCallback3(fragment, file, 2), new UnitProvider(0));
                        dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                        return Unit.INSTANCE;
                    }

                    case 2342187: {
                        if (!opt.equals("LOCK")) return Unit.INSTANCE;

                        PasswordDialogFragment dialog = new PasswordDialogFragment();
                        // Case 1 receives the password here and starts the lock.
                        dialog.setup(file, "LOCK", new FileActionCallback3(fragment, file, 1), new UnitProvider(0));
                        dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                        return Unit.INSTANCE;
                    }

                    case 78862271: {
                        if (!opt.equals("SHARE")) return Unit.INSTANCE;

                        PdfFileUtils.shareFile(fragment.requireHostActivity(), new File(file.getFilePath()));
                        return Unit.INSTANCE;
                    }

                    case 440126534: {
                        if (!opt.equals("SHORTCUT")) return Unit.INSTANCE;

                        fragment.requireHostActivity();
                        Intrinsics.checkNotNullParameter(file, "file");

                        PdfFileUtils.addHomeScreenShortcut(fragment.requireHostActivity(), file);
                        return Unit.INSTANCE;
                    }

                    case 1607067428: {
                        if (!opt.equals("UPLOAD_TO_DRIVE")) return Unit.INSTANCE;

                        fragment.requireContext();
                        File docFile = new File(file.getFilePath());

                        // The Drive upload runs only while stateViewModel is set.
                        if (fragment.stateViewModel != null) {
                            FileActions.shareWithDrive(fragment.requireHostActivity(), docFile);
                        }
                        return Unit.INSTANCE;
                    }

                    case 2012838315: {
                        if (!opt.equals("DELETE")) return Unit.INSTANCE;

                        // Files from the recent list, marked by the extra "recent", skip
                        // confirmation and only lose their entry, since removeFile treats anything
                        // but "DELETE" as an entry removal. Other files get a confirm dialog,
                        // whose ListRemoveCallback case 0 calls removeFile with "DELETE".
                        String extra = fragment.requireHostActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                        if (Intrinsics.areEqual(extra, "recent")) {
                            fragment.removeFile(fragment.requireContext(), file, "RECENT_DELETE");
                        } else {
                            DeleteConfirmDialog dialog = new DeleteConfirmDialog();
                            dialog.setFileData(file, new ListRemoveCallback(fragment, file, 0));
                            dialog.show(fragment.getParentFragmentManager(), dialog.getTag());
                        }
                        return Unit.INSTANCE;
                    }

                    // An unknown option does nothing.
                    default:
                        return Unit.INSTANCE;
                }
            }
        }
    }

    /**
     * Used for the LOCK, UNLOCK and menu-option cases; passing 0 here gives the rename case.
     */
    public FileActionCallback3(DocumentListFragment2 fragment, FileData file, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.file = file;
    }
}
