package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.fileops.BaseViewModel;
import app.files.FileActions;
import app.files.FileRepository;
import app.listeners.AdLoadListener;
import app.util.AdTaskRunner;
import app.util.FileFormatter;

import com.example.filereader.common.FileData;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The app-wide file-list view model. Its per-type lists are the LiveData holders of the shared
 * FileRepository (filled from MediaStore by initialize), so every screen that holds a
 * FileViewModel sees the same lists. target is the screen that is told when a load starts, ends
 * or fails.
 */
public final class FileViewModel extends BaseViewModel<AdLoadListener> {
    public final FileRepository fileRepository = FileRepository.companion.getFileRepository();

    public final MutableLiveData<List<FileData>> allFiles = fileRepository.allFiles;
    public final MutableLiveData<List<FileData>> pdfFiles = fileRepository.pdfFiles;
    public final MutableLiveData<List<FileData>> docxFiles = fileRepository.docxFiles;
    public final MutableLiveData<List<FileData>> xlsxFiles = fileRepository.xlsxFiles;
    public final MutableLiveData<List<FileData>> pptxFiles = fileRepository.pptFiles;
    public final MutableLiveData<List<FileData>> txtFiles = fileRepository.txtFiles;
    public final MutableLiveData<List<FileData>> otherFiles = fileRepository.otherFiles;
    public final MutableLiveData<List<FileData>> bookmarkedFiles = fileRepository.bookmarkedFiles;
    public final MutableLiveData<List<FileData>> recentFiles = fileRepository.recentFiles;

    /**
     * The FileData last resolved from a content URI (resolveFileData), e.g. a new file reported
     * by the MediaStore observer.
     */
    public final MutableLiveData<FileData> selectedFiles = fileRepository.selectedFiles;

    /**
     * Set to true when a new document appears on the device; the list screens reload on true.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Bookmark state of the file last toggled from a list: true added, false removed.
     */
    public final MutableLiveData<Boolean> messages = new MutableLiveData<>();
    // DocumentListingActivity's names for the lists above.
    public final MutableLiveData<List<FileData>> liveAllFiles = allFiles;
    public final MutableLiveData<List<FileData>> livePdfs = pdfFiles;
    public final MutableLiveData<List<FileData>> liveDocuments = docxFiles;
    public final MutableLiveData<List<FileData>> liveXlsxFiles = xlsxFiles;
    public final MutableLiveData<List<FileData>> livePptFiles = pptxFiles;
    public final MutableLiveData<List<FileData>> liveTxtFiles = txtFiles;
    public final MutableLiveData<List<FileData>> liveOtherFiles = otherFiles;
    public final MutableLiveData<List<FileData>> liveFavoriteFiles = bookmarkedFiles;
    public final MutableLiveData<List<FileData>> liveRecentFiles = recentFiles;
    // FileSearchActivity's name for messages.
    public final MutableLiveData<Boolean> bannerAd = messages;

    /**
     * A copy of file with the given bookmark and recent flags.
     */
    public static FileData withFlags(FileData file, boolean bookmark, boolean recent) {
        return new FileData(file.getId(), file.getFilePath(), file.getFileName(), file.getDateCreatedName(), file.getDateModifiedName(), file.getSizeName(), file.getOriginalDateCreated(), file.getOriginalDateModified(), file.getOriginalSize(), bookmark, recent);
    }

    /**
     * Every list holder, in the order all, pdf, docx, xlsx, pptx, txt, other, bookmark, recent.
     */
    public final List lists() {
        return Arrays.asList(allFiles, pdfFiles, docxFiles, xlsxFiles, pptxFiles, txtFiles, otherFiles, bookmarkedFiles, recentFiles);
    }

    /**
     * Loads every document list from MediaStore on the IO dispatcher. target hears onRefresh
     * before the query, then onNewData with the full list, or onError when loading throws.
     */
    public final void initialize(final Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
            AdLoadListener listener = target;
            if (listener != null) {
                listener.onRefresh();
            }
            try {
                ArrayList files = fileRepository.loadAllFiles(application);
                if (target != null) {
                    target.onNewData(files);
                }
            } catch (Exception e) {
                if (target != null) {
                    target.onError(e);
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Re-sorts every list by sortOrder (ASCENDING / DESCENDING) and sortMethod (NAME / DATE /
     * SIZE), as saved in SORT_ORDER_PREF_FILE and SORT_METHOD_PREF_FILE.
     */
    public final void updateFilePath(String sortOrder, String sortMethod) {
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        Intrinsics.checkNotNullParameter(sortMethod, "sortMethod");
        for (Object liveData : lists()) {
            FileRepository.sortLiveData((MutableLiveData) liveData, sortOrder, sortMethod);
        }
    }

    /**
     * Puts newFile in place of every entry with oldFile's path, in every list.
     */
    public final void replaceFile(FileData newFile, FileData oldFile) {
        Intrinsics.checkNotNullParameter(newFile, "newFile");
        Intrinsics.checkNotNullParameter(oldFile, "oldFile");
        for (Object liveData : lists()) {
            List list = (List) ((MutableLiveData) liveData).getValue();
            if (list != null) {
                ArrayList updated = new ArrayList();
                for (Object item : list) {
                    updated.add(Intrinsics.areEqual(((FileData) item).getFilePath(), oldFile.getFilePath()) ? newFile : item);
                }
                ((MutableLiveData) liveData).postValue(updated);
            }
        }
    }

    /**
     * Drops file (matched by path) from every list, after the file itself was deleted.
     */
    public final void removeFromAllLists(FileData file) {
        FileRepository.removeFileFromAll(file, lists());
    }

    /**
     * Drops file (matched by path) from the recent list only.
     */
    public final void removeFromRecent(FileData file) {
        FileRepository.removeFileFromAll(file, Arrays.asList(recentFiles));
    }

    /**
     * Sets the bookmark flag of file in every list, and adds it to or removes it from the
     * bookmark list.
     */
    public final void setBookmarked(FileData file, boolean bookmarked) {
        Intrinsics.checkNotNullParameter(file, "file");
        FileData updatedFile = withFlags(file, bookmarked, file.isRecentlyOpened());
        replaceFile(updatedFile, file);
        List bookmarks = (List) bookmarkedFiles.getValue();
        ArrayList updated = bookmarks != null ? new ArrayList(bookmarks) : new ArrayList();
        if (bookmarked) {
            updated.add(0, updatedFile);
            bookmarkedFiles.postValue(updated);
        } else {
            FileRepository.removeFileFromAll(file, Arrays.asList(bookmarkedFiles));
        }
    }

    /**
     * Puts file at the top of the recent list (once), flagged as recently opened.
     */
    public final void addToRecent(FileData file) {
        if (file == null) {
            return;
        }
        FileData updatedFile = withFlags(file, file.isBookmark(), true);
        List recent = (List) recentFiles.getValue();
        ArrayList updated = new ArrayList();
        updated.add(updatedFile);
        if (recent != null) {
            for (Object item : recent) {
                if (!Intrinsics.areEqual(((FileData) item).getFilePath(), file.getFilePath())) {
                    updated.add(item);
                }
            }
        }
        recentFiles.postValue(updated);
    }

    /**
     * Toggles file in the stored favourites; callback gets "BOOKMARK_ADD" or "BOOKMARK_REMOVE",
     * then messages is set to true or false (ActionHandler label 2), which the list screens
     * observe to move the file into or out of the bookmark list.
     */
    public final void openFile(Context context, FileData file, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        FileActions.showDetails(context, file, new app.documents.ui.ActionHandler(2, callback, this));
    }

    /**
     * Stores file as the most recently opened one; callback gets "RECENT_ADD" when it was not
     * stored yet.
     */
    public final void openFileOnDevice(Context context, FileData file, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        new AdTaskRunner(context).addRecent(file, false, callback);
    }

    /**
     * The file another app handed over (ACTION_VIEW data or the EXTRA_STREAM of a share), or null.
     * A file:// URI is read from disk, a content:// URI goes through FileRepository.resolveFileData.
     */
    public final FileData getFileFromExternalSource(Activity activity, Intent intent) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (intent == null) {
            return null;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            uri = Build.VERSION.SDK_INT >= 33 ? intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class) : (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM);
        }
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (!file.exists()) {
                return null;
            }
            String formattedDate = FileFormatter.formatDate(file.lastModified());
            return new FileData(0, file.getAbsolutePath(), file.getName(), formattedDate, formattedDate, FileFormatter.formatSize(file.length()), file.lastModified(), file.lastModified(), file.length(), false, false);
        }
        return fileRepository.resolveFileData(activity, uri);
    }
}
