/*
 * Keeps nine observable file lists, seven categories plus favorites and trash, and rewrites each
 * of them when a file changes so every list holds the same FileData for a path. updateFile swaps
 * in a new object at a matching path, while replaceFile puts a different object where the old
 * file's path matched. Both build a fresh list for each category instead of editing the stored
 * one, then publish it with setValue, so observers always receive a new list instance and calls
 * must come from the main thread. recentFiles and adsInitialized are never touched here.
 */
package app.fileops;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FileListViewModel extends ViewModel {

    /**
     * Raw, untyped holders; the methods below assume each value is either null or a List of
     * FileData and cast it that way.
     */
    public final MutableLiveData allFiles = new MutableLiveData();
    public final MutableLiveData images = new MutableLiveData();
    public final MutableLiveData documents = new MutableLiveData();
    public final MutableLiveData audio = new MutableLiveData();
    public final MutableLiveData videos = new MutableLiveData();
    public final MutableLiveData archives = new MutableLiveData();
    public final MutableLiveData apps = new MutableLiveData();
    public final MutableLiveData favorites = new MutableLiveData();
    public final MutableLiveData trash = new MutableLiveData();
    // The listing screens' names: favoriteFiles is the list the bookmark screen mirrors (it stores
    // its rows in allFiles); recentFiles is the recently opened list the recent screen mirrors;
    // adsInitialized tells the search screen the ad SDK is ready.
    public final MutableLiveData favoriteFiles = allFiles;
    /**
     * Neither update method touches this list, so recently opened entries keep the objects they
     * held before an update.
     */
    public final MutableLiveData recentFiles = new MutableLiveData();
    public final MutableLiveData adsInitialized = new MutableLiveData();

    /**
     * Replaces, in each of the nine lists, every entry whose path equals fileData's path with
     * fileData itself, keeping positions and all other entries. For example, with allFiles holding
     * A at /a and B at /b, passing B2 at /b publishes a new list [A, B2]. If no path matches, a
     * copy of the unchanged list is still published, so observers fire anyway. Paths are compared
     * with null-tolerant equality, so an entry with no path matches a fileData with no path.
     */
    public final void updateFile(final FileData fileData) {
        // Each list gets its own try block, so a failure on one list is recorded to Crashlytics
        // and the remaining lists are still updated. Such a failure could be a value that is not a
        // List of FileData, or a setValue call made off the main thread.
        try {
            List current = (List) allFiles.getValue();
            ArrayList updated;
            if (current != null) {
                // Presized to the old length because the result always has exactly as many entries
                // as the current list.
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    // A null fileData throws here once the list has an entry, and the catch below
                    // records it; an empty list never reaches this comparison.
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                // An absent list stays absent, but setValue(null) still runs and notifies
                // observers with null.
                updated = null;
            }
            allFiles.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        try {
            List current = (List) images.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            images.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }

        try {
            List current = (List) documents.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            documents.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            List current = (List) audio.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            audio.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            List current = (List) videos.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            videos.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            List current = (List) archives.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            archives.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            List current = (List) apps.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            apps.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            // Trash is handled before favorites here, the reverse of replaceFile, so observers of
            // these two are notified in that order.
            List current = (List) trash.getValue();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            trash.setValue(updated);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        try {
            List current = (List) favorites.getValue();
            ArrayList list = null;
            if (current != null) {
                list = new ArrayList<>(current.size());
                for (FileData file : (Iterable<FileData>) current) {
                    list.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            }
            favorites.setValue(list);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    /**
     * Puts newFile in place of every entry whose path equals oldFile's path in the nine lists, so
     * the new object may carry a different path. For example, allFiles [A at /a, B at /b] with
     * oldFile at /b and newFile C at /c becomes [A, C], with C at B's index. Matching is by path
     * only, so oldFile need not be the stored object.
     */
    public final void replaceFile(final FileData oldFile, final FileData newFile) {
        // Both arguments are checked first, so a null throws before any list is touched.
        Intrinsics.checkNotNullParameter(oldFile, "oldFile");
        Intrinsics.checkNotNullParameter(newFile, "newFile");

        // There is no per-list try block here, unlike updateFile. An exception in one list, such
        // as an off-main-thread setValue, ends the method with earlier lists already replaced and
        // later ones unchanged.
        final List current = (List) allFiles.getValue();
        // Declared here but used only for the trash list at the end.
        ArrayList list = null;
        ArrayList list1;
        if (current != null) {
            list1 = new ArrayList<>(current.size());
            for (FileData file : (Iterable<FileData>) current) {
                list1.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            // A null list is republished as null, as in updateFile.
            list1 = null;
        }

        allFiles.setValue(list1);
        final List current2 = (List) images.getValue();
        ArrayList list2;
        if (current2 != null) {
            list2 = new ArrayList<>(current2.size());
            for (FileData file : (Iterable<FileData>) current2) {
                list2.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list2 = null;
        }

        images.setValue(list2);
        final List current3 = (List) documents.getValue();
        ArrayList list3;
        if (current3 != null) {
            list3 = new ArrayList<>(current3.size());
            for (FileData file : (Iterable<FileData>) current3) {
                list3.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list3 = null;
        }

        documents.setValue(list3);
        final List current4 = (List) audio.getValue();
        ArrayList list4;
        if (current4 != null) {
            list4 = new ArrayList<>(current4.size());
            for (FileData file : (Iterable<FileData>) current4) {
                list4.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list4 = null;
        }

        audio.setValue(list4);
        final List current5 = (List) videos.getValue();
        ArrayList list5;
        if (current5 != null) {
            list5 = new ArrayList<>(current5.size());
            for (FileData file : (Iterable<FileData>) current5) {
                list5.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list5 = null;
        }

        videos.setValue(list5);
        final List current6 = (List) archives.getValue();
        ArrayList list6;
        if (current6 != null) {
            list6 = new ArrayList<>(current6.size());
            for (FileData file : (Iterable<FileData>) current6) {
                list6.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list6 = null;
        }

        archives.setValue(list6);
        final List current7 = (List) apps.getValue();
        ArrayList list7;
        if (current7 != null) {
            list7 = new ArrayList<>(current7.size());
            for (FileData file : (Iterable<FileData>) current7) {
                list7.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list7 = null;
        }

        apps.setValue(list7);
        // Favorites come before trash here, the reverse of updateFile.
        final List current8 = (List) favorites.getValue();
        ArrayList list8;
        if (current8 != null) {
            list8 = new ArrayList<>(current8.size());
            for (FileData file : (Iterable<FileData>) current8) {
                list8.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list8 = null;
        }

        favorites.setValue(list8);
        final List current9 = (List) trash.getValue();
        if (current9 != null) {
            list = new ArrayList<>(current9.size());
            for (FileData file : (Iterable<FileData>) current9) {
                list.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        }

        trash.setValue(list);
    }


}
