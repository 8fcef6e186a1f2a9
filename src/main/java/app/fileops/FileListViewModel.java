package app.fileops;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.B_2;
import androidx.lifecycle.b0_2;

import com.example.filereader.common.FileData;

import java.util.ArrayList;
import java.util.List;

import z8.k;

/**
 * One list holder per file category, plus favorites and trash. Each method below rewrites every
 * list, so a changed file appears the same in all of them.
 */
public final class FileListViewModel extends b0_2 {

    public final B_2 allFiles = new B_2();
    public final B_2 images = new B_2();
    public final B_2 documents = new B_2();
    public final B_2 audio = new B_2();
    public final B_2 videos = new B_2();
    public final B_2 archives = new B_2();
    public final B_2 apps = new B_2();
    public final B_2 favorites = new B_2();
    public final B_2 trash = new B_2();

    /**
     * Swaps every entry whose path equals fileData's path for fileData, keeping the order and all
     * other entries. Each list has its own try, so an exception in one is handed to I6.c_2 and the
     * remaining lists still update. Lists follow field order, except that trash comes before
     * favorites.
     */
    public final void updateFile(final FileData fileData) {
        try {
            // A null list stays null; null is passed on, not an empty list.
            List current = (List) allFiles.d();
            ArrayList updated;
            if (current != null) {
                // A new list is built, so current itself is never modified.
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    // areEqual is null-safe, so an entry with a null path matches a fileData with
                    // a null path. Duplicate paths are all replaced. A null fileData throws here
                    // for any non-empty list, and the surrounding try catches it.
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            allFiles.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }

        try {
            List current = (List) images.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            images.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }

        try {
            List current = (List) documents.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            documents.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) audio.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            audio.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) videos.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            videos.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) archives.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            archives.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) apps.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            apps.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) trash.d();
            ArrayList updated;
            if (current != null) {
                updated = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    updated.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            } else {
                updated = null;
            }
            trash.h(updated);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
        try {
            List current = (List) favorites.d();
            ArrayList list = null;
            if (current != null) {
                list = new ArrayList<>(k.f(current));
                for (FileData file : (Iterable<FileData>) current) {
                    list.add(Intrinsics.areEqual(file.getFilePath(), fileData.getFilePath()) ? fileData : file);
                }
            }
            favorites.h(list);
        } catch (Exception exception) {
            I6.c_2.a().b(exception);
        }
    }

    /**
     * Same swap as updateFile, but matched on oldFile's path and replaced with newFile. There is
     * no try here: an exception stops at that list. Earlier lists keep their update and later ones
     * stay as they were. For example, if the images step throws, allFiles already holds newFile
     * but documents through trash do not.
     */
    public final void replaceFile(final FileData oldFile, final FileData newFile) {
        Intrinsics.checkNotNullParameter(oldFile, "oldFile");
        Intrinsics.checkNotNullParameter(newFile, "newFile");

        final List current = (List) allFiles.d();
        // Used only for trash, the last list; it stays null when trash has no list.
        ArrayList list = null;
        ArrayList list1;
        if (current != null) {
            list1 = new ArrayList<>(k.f(current));
            for (FileData file : (Iterable<FileData>) current) {
                // Every entry matching oldFile's path becomes newFile. If none match, no entry is
                // replaced.
                list1.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list1 = null;
        }

        allFiles.h(list1);
        final List current2 = (List) images.d();
        ArrayList list2;
        if (current2 != null) {
            list2 = new ArrayList<>(k.f(current2));
            for (FileData file : (Iterable<FileData>) current2) {
                list2.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list2 = null;
        }

        images.h(list2);
        final List current3 = (List) documents.d();
        ArrayList list3;
        if (current3 != null) {
            list3 = new ArrayList<>(k.f(current3));
            for (FileData file : (Iterable<FileData>) current3) {
                list3.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list3 = null;
        }

        documents.h(list3);
        final List current4 = (List) audio.d();
        ArrayList list4;
        if (current4 != null) {
            list4 = new ArrayList<>(k.f(current4));
            for (FileData file : (Iterable<FileData>) current4) {
                list4.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list4 = null;
        }

        audio.h(list4);
        final List current5 = (List) videos.d();
        ArrayList list5;
        if (current5 != null) {
            list5 = new ArrayList<>(k.f(current5));
            for (FileData file : (Iterable<FileData>) current5) {
                list5.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list5 = null;
        }

        videos.h(list5);
        final List current6 = (List) archives.d();
        ArrayList list6;
        if (current6 != null) {
            list6 = new ArrayList<>(k.f(current6));
            for (FileData file : (Iterable<FileData>) current6) {
                list6.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list6 = null;
        }

        archives.h(list6);
        final List current7 = (List) apps.d();
        ArrayList list7;
        if (current7 != null) {
            list7 = new ArrayList<>(k.f(current7));
            for (FileData file : (Iterable<FileData>) current7) {
                list7.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list7 = null;
        }

        apps.h(list7);
        final List current8 = (List) favorites.d();
        ArrayList list8;
        if (current8 != null) {
            list8 = new ArrayList<>(k.f(current8));
            for (FileData file : (Iterable<FileData>) current8) {
                list8.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        } else {
            list8 = null;
        }

        favorites.h(list8);
        final List current9 = (List) trash.d();
        if (current9 != null) {
            list = new ArrayList<>(k.f(current9));
            for (FileData file : (Iterable<FileData>) current9) {
                list.add(Intrinsics.areEqual(file.getFilePath(), oldFile.getFilePath()) ? newFile : file);
            }
        }

        trash.h(list);
    }


}
