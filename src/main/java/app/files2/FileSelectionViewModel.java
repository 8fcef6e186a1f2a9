/*
 * View model for file selection. It binds to the process-wide FileViewModel and MediaStoreHelper,
 * creating each on first use, and exposes three of the repository's LiveData objects directly.
 * selectItem hands the item and a completion action to RecentFilesUpdater on the IO dispatcher
 * within the view model's scope, so that work is cancelled when the view model is cleared.
 * isItemSelected checks the current selection list by file path.
 */
package app.files2;

import kotlinx.coroutines.CoroutineStart;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fileops.BaseViewModel;
import app.preload.FileViewModel;
import app.preload.LockHolder;
import app.preload.MediaStoreHelper;

import com.example.filereader.common.FileData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import model.FileItem;

import java.util.List;

public final class FileSelectionViewModel extends BaseViewModel {
    public final FileViewModel fileRepository;
    public final MediaStoreHelper config;
    public final MutableLiveData selectedFiles;
    public final MutableLiveData files;
    public final MutableLiveData searchQuery;

    public FileSelectionViewModel() {
        // Locks on the repository's shared LockHolder and checks again inside, so concurrent
        // constructions do not each create a FileViewModel.
        LockHolder lockHolder = FileViewModel.factory;
        if (FileViewModel.instance == null) {
            synchronized (lockHolder) {
                if (FileViewModel.instance == null) {
                    FileViewModel.instance = new FileViewModel();
                }
            }
        }
        FileViewModel instance = FileViewModel.instance;
        Intrinsics.checkNotNull(instance);
        this.fileRepository = instance;
        LockHolder helperLock = MediaStoreHelper.sharedHelper;
        if (MediaStoreHelper.instance == null) {
            synchronized (helperLock) {
                if (MediaStoreHelper.instance == null) {
                    MediaStoreHelper.instance = new MediaStoreHelper();
                }
            }
        }
        MediaStoreHelper mediaStoreHelper = MediaStoreHelper.instance;
        Intrinsics.checkNotNull(mediaStoreHelper);
        this.config = mediaStoreHelper;
        // These are the repository's own LiveData objects, not copies, so every view model bound
        // to it sees the same values.
        this.selectedFiles = this.fileRepository.fileListCopy;
        this.files = this.fileRepository.progress;
        this.searchQuery = this.fileRepository.result;
    }

    public final void selectItem(FileItem item, Function0 action) {
        Intrinsics.checkNotNullParameter(item, "item");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecentFilesUpdater(this, item, action));
    }

    public final boolean isItemSelected(FileItem item) {
        // An unset selection reads as null, and the item then counts as unselected.
        List selected = (List) selectedFiles.getValue();
        boolean isSelected = false;
        // item is not null-checked; a null item throws here.
        FileData fileData = item.fileData;

        // Selected when any file in the selection has the same path
        if (selected != null) {
            for (Object selectedItem : selected) {
                // areEqual tolerates null paths. For example, with selected paths a.pdf and b.pdf
                // and an item at b.pdf, the loop stops at the second entry with true.
                if (Intrinsics.areEqual(((FileItem) selectedItem).fileData.getFilePath(), fileData.getFilePath())) {
                    isSelected = true;
                    break;
                }
            }
        }

        Log.d("SelectionCheck", "File: " + fileData.getFileName() + ", Selected: " + isSelected);

        return isSelected;
    }
}
