/*
 * Function1 whose kind field chooses what a one-argument callback does for one file in the
 * secondary document list. Kind 0 applies a finished rename, kinds 1 and 2 lock or unlock with the
 * entered password, and any other kind treats the argument as an option name. handleOption opens
 * the rename, password or delete-confirm dialogs, shares the file, adds a home-screen shortcut or
 * uploads it. The password dialogs get kind 1 and kind 2 instances of this class, so the typed
 * password comes back into invoke. Rename results replace the old entry in the fragment's adapter
 * list and fileItemList, and the view-model change is handed to RenameFileCoroutine.
 */
package app.filelist;

import app.documents.ui.FileListAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.reader2.BaseActivity;
import app.util.PdfFileUtils;
import app.fileops.FileActions;
import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.documents.ui.UnitProvider;
import app.files2.FileSelectionViewModel;
import app.purchase.ui.ProgressDialogHelper;
import app.viewmodel.FileViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import iterables.ActivityCallback;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import values.UnitValue;
import lists.ListUtils;

public final class FileActionCallback2 implements Function1 {
    public final int kind;
    public final DocumentListSecondaryFragment fragment;
    public final FileData file;

    public FileActionCallback2(final DocumentListSecondaryFragment fragment, final FileData file, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.file = file;
    }

    /**
     * Runs the LOCK action through ProgressDialogHelper with the file name, the file selection
     * view model and the fragment's lifecycle scope, ending with DocListCallback variant 3.
     * Without a file selection view model nothing is shown.
     */
    private Object lockWithPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        DocumentListSecondaryFragment documentListSecondaryFragment = this.fragment;
        BaseActivity host = (BaseActivity) documentListSecondaryFragment.requireActivity();
        FileData fileData = this.file;
        String fileName = fileData.getFileName();
        FileSelectionViewModel fsViewModel = documentListSecondaryFragment.fileSelectionViewModel;
        if (fsViewModel != null) {
            ProgressDialogHelper.showActionDialogWithDefaults(host, fileName, fsViewModel, "LOCK", fileData, password, LifecycleOwnerKt.getLifecycleScope(documentListSecondaryFragment), new DocListCallback(documentListSecondaryFragment, 3), 128);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Same as lockWithPassword, but with the UNLOCK action and DocListCallback variant 2 as the
     * completion.
     */
    private Object unlockWithPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        DocumentListSecondaryFragment documentListSecondaryFragment = this.fragment;
        BaseActivity host = (BaseActivity) documentListSecondaryFragment.requireActivity();
        FileData fileData = this.file;
        String fileName = fileData.getFileName();
        FileSelectionViewModel fsViewModel = documentListSecondaryFragment.fileSelectionViewModel;
        if (fsViewModel != null) {
            ProgressDialogHelper.showActionDialogWithDefaults(host, fileName, fsViewModel, "UNLOCK", fileData, password, LifecycleOwnerKt.getLifecycleScope(documentListSecondaryFragment), new DocListCallback(documentListSecondaryFragment, 2), 128);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The adapter's current list is copied before anything changes, so the row can be replaced and
     * submitted as a new list. The stored update runs separately on the IO dispatcher in
     * RenameFileCoroutine.
     */
    private Object onFileRenamed(FileData renamedFile) {
        Intrinsics.checkNotNullParameter(renamedFile, "renamedFile");
        Log.d("de_rename_file", "updateFileName: new item " + renamedFile);
        FileData oldFile = this.file;
        Log.d("de_rename_file", "updateFileName: old item " + oldFile);
        DocumentListSecondaryFragment listFragment = this.fragment;
        FileListAdapter listAdapter = listFragment.listAdapter;
        List currentList;
        List updatedList;
        if (listAdapter != null && (currentList = listAdapter.getCurrentList()) != null) {
            updatedList = ListUtils.toMutableList((Collection) currentList);
        } else {
            updatedList = null;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileCoroutine(listFragment, renamedFile, oldFile, null));
        Collection currentFilesList = listFragment.fileItemList;
        // fileItemList is rewritten only when it is non-empty and its size differs from the
        // docxFiles value. For example, sizes 3 and 12 trigger the rewrite, while 12 and 12 leave
        // it alone; a null docxFiles size also counts as different.
        if (currentFilesList != null && !currentFilesList.isEmpty()) {
            List list = listFragment.fileItemList;
            Integer valueOf = list != null ? Integer.valueOf(list.size()) : null;
            FileViewModel viewModel = listFragment.dataViewModel;
            MutableLiveData filesLiveData;
            List files;
            Integer valueOf2;
            if (viewModel != null && (filesLiveData = viewModel.docxFiles) != null && (files = (List) filesLiveData.getValue()) != null) {
                valueOf2 = files.size();
            } else {
                valueOf2 = null;
            }
            if (!Intrinsics.areEqual(valueOf, valueOf2)) {
                Iterable items = listFragment.fileItemList;
                if (items != null) {
                    // Each pass copies the current fileItemList and puts renamedFile at
                    // selectedPosition, so after the loop that slot holds the new file. The
                    // iterator keeps walking the original list because the field is replaced
                    // rather than changed.
                    for (FileData item : (Iterable<FileData>) items) {
                        ArrayList source = listFragment.fileItemList;
                        ArrayList listTemp;
                        if (source != null) {
                            listTemp = new ArrayList<>(source);
                            int itemPosition = listFragment.selectedPosition;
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
        // With selectedPosition at -1 the adapter is left as it was. Otherwise the copy gets the
        // renamed file at that index and is submitted to the adapter.
        int position = listFragment.selectedPosition;
        if (position != -1) {
            if (updatedList != null) {
                updatedList.set(position, renamedFile);
            }
            Log.d("check_submit_list", "doc fragment: 8");
            FileListAdapter listAdapter2 = listFragment.listAdapter;
            if (listAdapter2 != null) {
                listAdapter2.submitList(updatedList);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Constructor used by renameFile. kind is fixed at 0, so invoke treats the argument as the
     * renamed FileData.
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
        Intrinsics.checkNotNullParameter(opt, "opt");
        // The switch is on String.hashCode with an equals check in each case, so only exact,
        // case-sensitive option names act. An unknown or wrongly cased name falls through and
        // returns Unit with no action.
        switch (opt.hashCode()) {
            case -1881265346:
                if (opt.equals("RENAME")) {
                    FileNameDialog renameDialog = new FileNameDialog();
                    renameDialog.configure(this.fragment, this.file, new ActivityCallback(21));
                    renameDialog.show(this.fragment.getParentFragmentManager(), renameDialog.getTag());
                    break;
                }
                break;
            case -1787112636:
                if (opt.equals("UNLOCK")) {
                    PasswordDialogFragment unlockDialog = new PasswordDialogFragment();
                    // UNLOCK asks for the password in VIEW mode and returns it to a kind 2
                    // instance, which is unlockWithPassword.
                    unlockDialog.setup(this.file, "VIEW", new FileActionCallback2(this.fragment, this.file, 2), new UnitProvider(0));
                    unlockDialog.show(this.fragment.getParentFragmentManager(), unlockDialog.getTag());
                    break;
                }
                break;
            case 2342187:
                if (opt.equals("LOCK")) {
                    PasswordDialogFragment passwordDialog = new PasswordDialogFragment();
                    // LOCK uses OPTIONS mode and a kind 1 instance, which is lockWithPassword.
                    passwordDialog.setup(this.file, "OPTIONS", new FileActionCallback2(this.fragment, this.file, 1), new UnitProvider(0));
                    passwordDialog.show(this.fragment.getParentFragmentManager(), passwordDialog.getTag());
                    break;
                }
                break;
            case 78862271:
                if (opt.equals("SHARE")) {
                    PdfFileUtils.shareFile(this.fragment.requireActivity(), new File(this.file.getFilePath()));
                    break;
                }
                break;
            case 440126534:
                if (opt.equals("SHORTCUT")) {
                    BaseActivity host = (BaseActivity) this.fragment.requireActivity();
                    FileData shortcutFile = this.file;
                    Intrinsics.checkNotNullParameter(shortcutFile, "file");
                    PdfFileUtils.addHomeScreenShortcut(this.fragment.requireActivity(), shortcutFile);
                    break;
                }
                break;
            case 1607067428:
                if (opt.equals("UPLOAD_TO_DRIVE")) {
                    Context applicationContext = this.fragment.requireContext();
                    File driveFile = new File(this.file.getFilePath());
                    // The upload is only started while stateViewModel is set.
                    if (this.fragment.stateViewModel != null) {
                        FileActions.shareWithDrive(this.fragment.requireActivity(), driveFile);
                        break;
                    }
                }
                break;
            case 2012838315:
                if (opt.equals("DELETE")) {
                    // If the host activity was opened with FILE_EXTENSION_KEY equal to "recent",
                    // delete drops only the recent entry and shows no dialog: handleFileOption
                    // gets "RECENT_DELETE" and routes it to removeFileEntry. Otherwise the confirm
                    // dialog gets a kind 0 FileRemovalCallback, which, when invoked, calls
                    // handleFileOption with "DELETE".
                    String stringExtra = this.fragment.requireActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY");
                    if (Intrinsics.areEqual(stringExtra, "recent")) {
                        this.fragment.handleFileOption(this.fragment.requireContext(), this.file, "RECENT_DELETE");
                        break;
                    } else {
                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog();
                        deleteDialog.setFileData(this.file, new FileRemovalCallback(this.fragment, this.file, 0));
                        deleteDialog.show(this.fragment.getParentFragmentManager(), deleteDialog.getTag());
                        break;
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
