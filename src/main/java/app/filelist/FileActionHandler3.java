/*
 * Single Function1 callback whose behaviour depends on actionId. Codes 0 and 1 take a password and
 * run the LOCK or UNLOCK job through ProgressDialogHelper. Code 2 takes a renamed FileData and
 * writes it into the fragment's lists. Any other code takes a menu option string and opens the
 * matching dialog, activity, share or shortcut action for fileItem. For LOCK and UNLOCK, the menu
 * branch builds new instances of this class and gives them to a password dialog as its callback.
 */
package app.filelist;

import androidx.fragment.app.FragmentActivity;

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

import iterables.ActivityCallback;
import app.documents.ui.ActionHandler;
import app.documents.ui.FileListAdapter;
import app.documents.ui.UnitProvider;
import app.dialogs.DeleteConfirmDialog;
import app.dialogs.FilePasswordDialogFragment;
import app.dialogs.FileNameDialog;
import app.dialogs.PasswordDialogFragment;
import app.files2.FileSelectionViewModel;
import app.fileops.FileActions;
import model.FileItem;
import app.purchase.ui.ProgressDialogHelper;
import app.util.PdfFileUtils;
import app.viewmodel.FileViewModel;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.alldocumentreader.ui.actiivites.ViewFilePagesForSplit;
import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FileActionHandler3 implements Function1 {
    public final int actionId;
    public final FileData fileItem;
    public final DocumentListFragment fragment;

    public FileActionHandler3(FileData fileItem, DocumentListFragment fragment, int i) {
        this.actionId = i;
        this.fileItem = fileItem;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        FileData fileItem = this.fileItem;
        DocumentListFragment documentListFragment = this.fragment;
        // i2 is 1. It serves as the FileListActions code for the LOCK completion and as the
        // actionId of the UNLOCK handler.
        int i2 = 1;
        switch (i) {
            case 0: {
                String password = (String) obj;
                Intrinsics.checkNotNullParameter(password, "password");
                FragmentActivity hostActivity = documentListFragment.requireActivity();
                String fileName = fileItem.getFileName();
                FileSelectionViewModel updateViewModel = documentListFragment.updateViewModel;
                if (updateViewModel != null) {
                    // Skipped when updateViewModel is null. The lock job runs in the fragment's
                    // lifecycle scope, with FileListActions code 1 as its completion callback.
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity, fileName, updateViewModel, "LOCK", fileItem, password, LifecycleOwnerKt.getLifecycleScope(documentListFragment), new FileListActions(documentListFragment, i2), 128);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String password2 = (String) obj;
                Intrinsics.checkNotNullParameter(password2, "password");
                FragmentActivity hostActivity2 = documentListFragment.requireActivity();
                String fileName2 = fileItem.getFileName();
                FileSelectionViewModel updateViewModel2 = documentListFragment.updateViewModel;
                if (updateViewModel2 != null) {
                    // Same as LOCK, but with the UNLOCK action and completion code 3.
                    ProgressDialogHelper.showActionDialogWithDefaults(hostActivity2, fileName2, updateViewModel2, "UNLOCK", fileItem, password2, LifecycleOwnerKt.getLifecycleScope(documentListFragment), new FileListActions(documentListFragment, 3), 128);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FileData newfileItem = (FileData) obj;
                Intrinsics.checkNotNullParameter(newfileItem, "renamedFile");
                Log.d("de_rename_file", "updateFileName: new item " + newfileItem);
                Log.d("de_rename_file", "updateFileName: old item " + fileItem);
                FileListAdapter fileListAdapter = documentListFragment.adapter;
                List entryList;
                List copyOf;
                // Snapshot of the adapter's rows, taken before any change and copied so it can be
                // edited. It is null when there is no adapter or no list.
                if (fileListAdapter != null && (entryList = fileListAdapter.getCurrentList()) != null) {
                    copyOf = new ArrayList<>((Collection) entryList);
                } else {
                    copyOf = null;
                }
                // replaceFile runs on the IO dispatcher at the same time as the list edits below;
                // nothing here waits for it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFileCoroutine(documentListFragment, newfileItem, fileItem, null));
                ArrayList arrayList = documentListFragment.fileList;
                // fileList is rewritten only when it is non-empty and its size differs from
                // dataViewModel.allFiles. A missing allFiles value counts as a difference.
                if (arrayList != null && !arrayList.isEmpty()) {
                    ArrayList arrayList2 = documentListFragment.fileList;
                    Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
                    FileViewModel fileViewModel = documentListFragment.dataViewModel;
                    MutableLiveData liveList;
                    List list;
                    Integer listSize;
                    if (fileViewModel != null && (liveList = fileViewModel.allFiles) != null && (list = (List) liveList.getValue()) != null) {
                        listSize = list.size();
                    } else {
                        listSize = null;
                    }
                    if (!Intrinsics.areEqual(valueOf, listSize)) {
                        Iterable<FileData> iterable = documentListFragment.fileList;
                        if (iterable != null) {
                            // Each pass copies the current fileList and puts the new file at
                            // selectedPosition, so n passes give the same result as one. Iteration
                            // stays on the original list, because reassigning the field does not
                            // touch the running iterator. Example: [A,B,C] with selectedPosition 1
                            // ends as [A,new,C]. selectedPosition must be below the list size.
                            for (FileData fileData : iterable) {
                                ArrayList arrayList3 = documentListFragment.fileList;
                                ArrayList copyOf2;
                                if (arrayList3 != null) {
                                    copyOf2 = new ArrayList<>(arrayList3);
                                    int i3 = documentListFragment.selectedPosition;
                                    if (i3 != -1) {
                                        copyOf2.set(i3, newfileItem);
                                    }
                                } else {
                                    copyOf2 = null;
                                }
                                documentListFragment.fileList = copyOf2;
                            }
                        }
                    }
                }
                // When selectedPosition is -1, the adapter keeps its rows. Otherwise the snapshot
                // gets the new file at that index and is submitted; for example, [A,B,C] at 2
                // becomes [A,B,new].
                int position = documentListFragment.selectedPosition;
                if (position != -1) {
                    if (copyOf != null) {
                        copyOf.set(position, newfileItem);
                    }
                    Log.d("check_submit_list", "all fragment: 8");
                    FileListAdapter fileListAdapter2 = documentListFragment.adapter;
                    if (fileListAdapter2 != null) {
                        fileListAdapter2.submitList(copyOf);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                String opt = (String) obj;
                Intrinsics.checkNotNullParameter(opt, "opt");
                // Options are matched by hash code first, then confirmed with equals. An unknown
                // string, or one that only shares a hash, does nothing, and the method still
                // returns Unit.
                switch (opt.hashCode()) {
                    case 2012838315:
                        if (opt.equals("DELETE")) {
                            // If the host activity's FILE_EXTENSION_KEY extra is recent,
                            // showFileConfirmation is called with RECENT_DELETE, which takes the
                            // entry-removal path. Otherwise a confirm dialog gets
                            // FileDeleteAction2 code 0, which calls showFileConfirmation with
                            // DELETE.
                            if (!Intrinsics.areEqual(documentListFragment.requireActivity().getIntent().getStringExtra("FILE_EXTENSION_KEY"), "recent")) {
                                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog();
                                deleteConfirmDialog.setFileData(fileItem, new FileDeleteAction2(documentListFragment, fileItem, 0));
                                deleteConfirmDialog.show(documentListFragment.getParentFragmentManager(), deleteConfirmDialog.getTag());
                                break;
                            } else {
                                documentListFragment.showFileConfirmation(documentListFragment.requireContext(), fileItem, "RECENT_DELETE");
                                break;
                            }
                        }
                        break;
                    case -1881265346:
                        if (opt.equals("RENAME")) {
                            FileNameDialog fileNameDialog = new FileNameDialog();
                            // The fragment, as a RenameFileListener, is handed to the dialog along
                            // with the file.
                            fileNameDialog.configure(documentListFragment, fileItem, new ActivityCallback(15));
                            fileNameDialog.show(documentListFragment.getParentFragmentManager(), fileNameDialog.getTag());
                            break;
                        }
                        break;
                    case -1787112636:
                        if (opt.equals("UNLOCK")) {
                            PasswordDialogFragment passwordDialogFragment = new PasswordDialogFragment();
                            // The dialog's callback is a handler with actionId 1, which runs the
                            // UNLOCK job with the password it receives.
                            passwordDialogFragment.setup(fileItem, "UNLOCK", new FileActionHandler3(documentListFragment, fileItem, i2), new UnitProvider(0));
                            passwordDialogFragment.show(documentListFragment.getParentFragmentManager(), passwordDialogFragment.getTag());
                            break;
                        }
                        break;
                    case 2342187:
                        if (opt.equals("LOCK")) {
                            PasswordDialogFragment passwordDialogFragment2 = new PasswordDialogFragment();
                            // Likewise, actionId 0 runs the LOCK job.
                            passwordDialogFragment2.setup(fileItem, "LOCK", new FileActionHandler3(documentListFragment, fileItem, 0), new UnitProvider(0));
                            passwordDialogFragment2.show(documentListFragment.getParentFragmentManager(), passwordDialogFragment2.getTag());
                            break;
                        }
                        break;
                    case 78862271:
                        if (opt.equals("SHARE")) {
                            PdfFileUtils.shareFile(documentListFragment.requireActivity(), new File(fileItem.getFilePath()));
                            break;
                        }
                        break;
                    case 79110906:
                        if (opt.equals("SPLIT")) {
                            // Wraps the file as a FileItem to send as the split screen's
                            // ITEM_MODEL extra. The FileItem's password field is checked below.
                            FileItem fileItem2 = fileItem != null ? new FileItem(fileItem, null) : null;
                            String str = "";
                            // Opens the split screen at once when the PDF is not encrypted or the
                            // FileItem already has a password. Otherwise it tries an empty
                            // password first.
                            if (!PdfFileUtils.isPdfEncrypted(new File(fileItem.getFilePath())) || (fileItem2 != null ? fileItem2.password : null) != null) {
                                documentListFragment.startActivity(new Intent(documentListFragment.requireContext(), ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
                                break;
                            } else {
                                Context requireContext = documentListFragment.requireContext();
                                if (fileItem2 != null) {
                                    FileData data = fileItem2.fileData;
                                    String filePath = data != null ? data.getFilePath() : null;
                                    str = filePath != null ? filePath : "";
                                }
                                // If the empty password fails, a password dialog is shown with
                                // ActionHandler code 9 holding the FileItem and the fragment. If
                                // it succeeds, the split screen opens as in the first branch.
                                if (!PdfFileUtils.checkPdfPassword(requireContext, str, "")) {
                                    FilePasswordDialogFragment fileDeleteDialogFragment = new FilePasswordDialogFragment();
                                    // Throws if fileItem2 is null, which happens only when
                                    // fileItem was null.
                                    Intrinsics.checkNotNull(fileItem2);
                                    fileDeleteDialogFragment.setup(fileItem2, new ActionHandler(9, fileItem2, documentListFragment), new UnitProvider(0));
                                    fileDeleteDialogFragment.show(documentListFragment.getParentFragmentManager(), fileDeleteDialogFragment.getTag());
                                    break;
                                }
                                documentListFragment.startActivity(new Intent(documentListFragment.requireContext(), ViewFilePagesForSplit.class).putExtra("ITEM_MODEL", fileItem2));
                            }
                        }
                        break;
                    case 440126534:
                        if (opt.equals("SHORTCUT")) {
                            documentListFragment.requireActivity();
                            Intrinsics.checkNotNullParameter(fileItem, "file");
                            PdfFileUtils.addHomeScreenShortcut(documentListFragment.requireActivity(), fileItem);
                            break;
                        }
                        break;
                    case 1607067428:
                        if (opt.equals("UPLOAD_TO_DRIVE")) {
                            documentListFragment.requireContext();
                            File file = new File(fileItem.getFilePath());
                            // Drive upload runs only while stateViewModel is set; the File object
                            // is built either way.
                            if (documentListFragment.stateViewModel != null) {
                                FileActions.shareWithDrive(documentListFragment.requireActivity(), file);
                                break;
                            }
                        }
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the first constructor, with the fragment passed first. The LOCK and UNLOCK
     * handlers are built with this one, while DocumentListFragment's rename uses the other.
     */
    public FileActionHandler3(DocumentListFragment fragment, FileData fileItem, int i) {
        this.actionId = i;
        this.fragment = fragment;
        this.fileItem = fileItem;
    }
}
