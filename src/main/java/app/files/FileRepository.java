/*
 * Finds the device's document files and turns content URIs into FileData records, which it
 * publishes through LiveData holders. loadAllFiles queries MediaStore using the user's stored sort
 * choice and a MIME filter, drops rows that fail its checks, and below API 29 adds a walk of the
 * Documents folder. It then splits the result into per-type lists and posts copies of them.
 * resolveFileData picks by URI authority among three paths: copying the content into app storage,
 * copying it into a folder on shared storage, or reading its MediaStore row. sortLiveData and
 * removeFileFromAll rework whatever list a holder currently has and post the result; the cursor
 * helpers read one column from a query's first row.
 */
package app.files;

import app.util.FileFormatter;
import app.util.StreamUtils;
import kotlin.io.CloseableKt;
import app.util.AdTaskRunner;
import kotlin.collections.CollectionsKt;

import app.json.JsonConverter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import iterables.ActivityCallback;

import kotlin.text.StringsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.io.FilesKt;

import documents.DocumentType;

import androidx.lifecycle.MutableLiveData;

import com.example.filereader.common.FileData;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;



import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.util.Log;
import runtime.Checks;
import app.util.CloseableUtil;
import text.FileNameUtils;
import collections.ListUtils;

public final class FileRepository {

    public static final FileActionsProvider companion = new FileActionsProvider();
    public static FileRepository instance;

    /**
     * Each type gets two names for one holder: the second field is assigned the same object as the
     * first, so a value posted through the Mutable name reaches observers of the other.
     */
    public final MutableLiveData allFilesMutable = new MutableLiveData();
    public final MutableLiveData allFiles = this.allFilesMutable;

    public final MutableLiveData pdfMutable = new MutableLiveData();
    public final MutableLiveData pdfFiles = this.pdfMutable;

    public final MutableLiveData pptMutable = new MutableLiveData();
    public final MutableLiveData pptFiles = this.pptMutable;

    public final MutableLiveData xlsxMutable = new MutableLiveData();
    public final MutableLiveData xlsxFiles = this.xlsxMutable;

    public final MutableLiveData txtMutable = new MutableLiveData();
    public final MutableLiveData txtFiles = this.txtMutable;

    public final MutableLiveData docxMutable = new MutableLiveData();
    public final MutableLiveData docxFiles = this.docxMutable;

    public final MutableLiveData otherMutable = new MutableLiveData();
    public final MutableLiveData otherFiles = this.otherMutable;

    public final MutableLiveData bookmarkedMutable = new MutableLiveData();
    public final MutableLiveData bookmarkedFiles = this.bookmarkedMutable;

    public final MutableLiveData recentMutable = new MutableLiveData();
    public final MutableLiveData recentFiles = this.recentMutable;

    public final MutableLiveData selectedMutable = new MutableLiveData();
    public final MutableLiveData selectedFiles = this.selectedMutable;

    /**
     * Working lists that loadAllFiles clears and refills on each call. Between calls they keep the
     * last load's split, and the bookmarked and recent lists here are built from each record's own
     * flags.
     */
    public final ArrayList allFileList = new ArrayList();
    public final ArrayList pdfFileList = new ArrayList();
    public final ArrayList pptFileList = new ArrayList();
    public final ArrayList xlsxFileList = new ArrayList();
    public final ArrayList txtFileList = new ArrayList();
    public final ArrayList docxFileList = new ArrayList();
    public final ArrayList otherFileList = new ArrayList();
    public final ArrayList bookmarkedFileList = new ArrayList();
    public final ArrayList recentFileList = new ArrayList();

    /**
     * Returns a FileData for a content URI, or null when copying or querying fails. The copy
     * branches write the content to a local file and describe that file. The MediaStore branch
     * describes the file at the row's stored path without copying, and only this branch posts its
     * result, null included, to selectedMutable.
     */
    public final FileData resolveFileData(Context context, Uri uri) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(uri, "fileUri");
        context.getContentResolver();
        String authority = uri.getAuthority();
        Checks.checkParameterNotNull("authority is ".concat(authority != null ? authority : "null"), "msg");
        // Files from these providers are copied into the "My Reader" folder; unknown providers fall through to MediaStore
        copyToReaderFolder:
        if (authority != null) {
            // A null authority skips the labeled block entirely and goes straight to the
            // MediaStore query, the same as an authority not listed here.
            switch (authority) {
                // The four cases that return hand off to copyUriToLocalFile, which stores the copy
                // under app-private storage instead of the shared folder below.
                case "com.google.android.gm.sapi":
                    FileData gmailFile = copyUriToLocalFile(context, uri);
                    return gmailFile;
                case "com.android.providers.downloads.documents":
                    FileData downloadedFile = copyUriToLocalFile(context, uri);
                    return downloadedFile;
                // The two cases that only break leave the switch but stay inside the labeled
                // block, so they reach the copy into the shared folder.
                case "andes.oplus.documentsreader":
                    break;
                case "com.whatsapp.w4b.provider.media":
                    FileData whatsAppBusinessFile = copyUriToLocalFile(context, uri);
                    return whatsAppBusinessFile;
                case "com.coloros.filemanager":
                    break;
                case "com.whatsapp.provider.media":
                    FileData whatsAppFile = copyUriToLocalFile(context, uri);
                    return whatsAppFile;
                default:
                    break copyToReaderFolder;
            }
            // Any exception from here on is printed and turns into a null result. This includes an
            // IOException from the canonical-path check, or the exception from opening the output
            // stream when the folder could not be made.
            try {
                ContentResolver contentResolver = context.getContentResolver();
                String displayName = getDisplayName(context, uri);
                if (displayName == null) {
                    // Without a display name the copy gets a timestamped name with a .docx suffix;
                    // for currentTimeMillis 123456 the name is unknown_file_123456.docx.
                    displayName = "unknown_file_" + System.currentTimeMillis() + ".docx";
                }
                // The folder sits at the root of shared external storage. The result of mkdirs is
                // not checked, so a folder that cannot be made shows up later as a failure when
                // the output stream opens.
                File directory = new File(Environment.getExternalStorageDirectory(), "My Reader");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File file = new File(directory, displayName);
                // A name whose canonical form escapes the folder, such as one with .. segments, is
                // turned away before anything is written.
                if (!isInsideDirectory(directory, file)) {
                    return null;
                }
                // A null stream skips the copy, but the method still goes on to describe whatever
                // is at that path.
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    try {
                        // An existing file of the same name is overwritten. On a copy failure,
                        // each stream is given to closeFinally with the throwable, which is then
                        // rethrown, so the closeFinally calls after each catch run only on
                        // success. The output stream is closed before the input stream.
                        FileOutputStream outputStream = new FileOutputStream(file);
                        try {
                            StreamUtils.copyStream(inputStream, outputStream, 8192);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableUtil.closeFinally(outputStream, th);
                            }
                        }
                        CloseableUtil.closeFinally(outputStream, null);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtil.closeFinally(inputStream, th);
                        }
                    }
                    CloseableUtil.closeFinally(inputStream, null);
                }
                // Size and time come from the written file, not from the provider, so they
                // describe what was actually copied.
                long lastModified = file.lastModified();
                long length = file.length();
                // The time is formatted from milliseconds in the device locale, and the same
                // string fills both date slots of the record.
                String formattedDate = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(lastModified));
                String absolutePath = file.getAbsolutePath();
                Checks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                String name = file.getName();
                Checks.checkExpressionNotNull(name, "getName(...)");
                Checks.checkNotNull(formattedDate);
                String formattedSize = Formatter.formatShortFileSize(context, length);
                Checks.checkExpressionNotNull(formattedSize, "formatShortFileSize(...)");
                return new FileData(0, absolutePath, name, formattedDate, formattedDate, formattedSize, lastModified, lastModified, length, false, false, 1537, null);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Reads path, modification time and size from the first row only; a null cursor or an
        // empty result yields a null record.
        try {
            FileData fileData = null;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data", "date_modified", "_size"}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws when the provider lacks one of these
                        // columns. The exception passes through the rethrow to the outer catch,
                        // which logs it and returns null without posting.
                        int dataIndex = cursor.getColumnIndexOrThrow("_data");
                        int sizeIndex = cursor.getColumnIndexOrThrow("_size");
                        int dateIndex = cursor.getColumnIndexOrThrow("date_modified");
                        String path = cursor.getString(dataIndex);
                        // A missing path becomes the literal Unknown, so the record is still built
                        // and is named Unknown.
                        if (path == null) {
                            path = "Unknown";
                        }
                        long size = cursor.getLong(sizeIndex);
                        File file = new File(path);
                        long dateModified = cursor.getLong(dateIndex);
                        Checks.checkParameterNotNull("path index is ".concat(path), "msg");
                        String absolutePath = file.getAbsolutePath();
                        Checks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                        String name = file.getName();
                        Checks.checkExpressionNotNull(name, "getName(...)");
                        // date_modified is in seconds, so it is scaled to milliseconds for
                        // formatting: 1700000 becomes 1700000000. The two raw time slots are left
                        // at 0 in this record.
                        String formattedDate = FileFormatter.formatDate(dateModified * 1000);
                        String formattedSize = FileFormatter.formatSize(size);
                        fileData = new FileData(0, absolutePath, name, formattedDate, "", formattedSize, 0L, 0L, size, false, false, 1537, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtil.closeFinally(cursor, th);
                    }
                }
                CloseableUtil.closeFinally(cursor, null);
            }
            // postValue is asynchronous, so observers of selectedMutable see this value later on
            // the main thread, while the caller gets it at once through the return.
            this.selectedMutable.postValue(fileData);
            return fileData;
        } catch (Exception e) {
            Log.d("de_check_exception", "handleMediaStoreUri: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Builds the full document list from MediaStore and returns it in query order, then publishes
     * per-type splits plus the stored bookmarks and recents. It blocks on content queries and,
     * below API 29, on a recursive folder walk, and it publishes only through postValue, so it can
     * run on a background thread.
     */
    public final ArrayList loadAllFiles(Application application) throws IOException {
        String sortClause;
        ArrayList files = new ArrayList();
        String[] projection = {"_data", "date_modified", "_size"};
        // Sort order and sort method come from two separate preference files; missing keys fall
        // back to DESCENDING and DATE.
        SharedPreferences orderPreferences = application.getSharedPreferences("SORT_ORDER_PREF_FILE", 0);
        String sortOrder = orderPreferences.getString("SORT_ORDER_PREF", "DESCENDING");
        // Only an exact ASCENDING gives ASC; DESCENDING or any other stored value gives DESC.
        String direction = Checks.areEqual(sortOrder, "ASCENDING") ? "ASC" : Checks.areEqual(sortOrder, "DESCENDING") ? "DESC" : "DESC";
        SharedPreferences methodPreferences = application.getSharedPreferences("SORT_METHOD_PREF_FILE", 0);
        String sortMethod = methodPreferences.getString("SORT_METHOD_PREF", "DATE");
        if (sortMethod != null) {
            // Each hash case still compares the exact string, and every mismatch, including an
            // unknown value, falls back to date_modified. For example, NAME with ASCENDING gives
            // _display_name COLLATE NOCASE ASC, so the provider sorts names without regard to
            // case.
            switch (sortMethod.hashCode()) {
                case 2090926:
                    if (sortMethod.equals("DATE")) {
                        sortClause = "date_modified " + direction;
                        break;
                    } else {
                        sortClause = "date_modified " + direction;
                        break;
                    }
                case 2388619:
                    if (sortMethod.equals("NAME")) {
                        sortClause = "_display_name COLLATE NOCASE " + direction;
                        break;
                    } else {
                        sortClause = "date_modified " + direction;
                        break;
                    }
                case 2545665:
                    if (sortMethod.equals("SIZE")) {
                        sortClause = "_size " + direction;
                        break;
                    } else {
                        sortClause = "date_modified " + direction;
                        break;
                    }
                default:
                    sortClause = "date_modified " + direction;
                    break;
            }
        } else {
            sortClause = "date_modified " + direction;
        }
        // application/json is queried in addition to the document types' own MIME types.
        List extraMimeTypes = CollectionsKt.listOf("application/json");
        ArrayList mimeTypes = new ArrayList();
        DocumentType.entries.getClass();
        // Gathers every MIME type of every DocumentType entry; distinct below removes repeats
        // shared between entries before the JSON type is appended.
        Iterator entryIterator = DocumentType.entries.iterator();
        while (entryIterator.hasNext()) {
            mimeTypes.addAll(((DocumentType) entryIterator.next()).mimeTypes);
        }
        // The same array serves as the selection arguments and as the source of the IN list, so
        // the IN list has one entry per argument, each produced by the ActivityCallback transform.
        String[] selectionArgs = (String[]) ListUtils.plus(ListUtils.distinct(mimeTypes), (Iterable) extraMimeTypes).toArray(new String[0]);
        // With no types at all the selection is null and the query is unfiltered. A limit of -1
        // means joinToString never truncates the list.
        String selection = selectionArgs.length == 0 ? null : "mime_type IN (" + ArraysKt.joinToString(selectionArgs, ", ", "", "", -1, "...", new ActivityCallback(3)) + ")";
        Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Files.getContentUri("external") : MediaStore.Files.getContentUri("external");
        Cursor cursor = null;
        // A failing query is logged and leaves cursor null, which yields an empty MediaStore part
        // rather than an exception.
        try {
            ContentResolver contentResolver = application.getContentResolver();
            cursor = contentResolver.query(contentUri, projection, selection, selectionArgs, sortClause);
        } catch (Exception e) {
            Log.e("de_android_10", "Error querying files: " + e.getMessage());
        }
        Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Checks.checkExpressionNotNull(imagesUri, "EXTERNAL_CONTENT_URI");
        // queryMediaStore opens and closes the images and videos queries itself; only the Files
        // cursor goes into the merge below.
        queryMediaStore(application, imagesUri, projection, sortClause);
        Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Checks.checkExpressionNotNull(videosUri, "EXTERNAL_CONTENT_URI");
        queryMediaStore(application, videosUri, projection, sortClause);
        // filterNotNull leaves an empty list when the Files query failed or returned null, and the
        // whole MergeCursor block is then skipped.
        List cursors = ArraysKt.filterNotNull(new Cursor[]{cursor});
        MergeCursor mergeCursor = !cursors.isEmpty() ? new MergeCursor((Cursor[]) cursors.toArray(new Cursor[0])) : null;
        Log.d("de_android_10", "getAllFiles: " + mergeCursor);
        Log.d("de_android_10", "Cursor Count: " + (mergeCursor != null ? Integer.valueOf(mergeCursor.getCount()) : null));
        if (mergeCursor != null) {
            try {
                // Columns come from getColumnIndex, so a missing column is -1. The loop reads rows
                // until moveToNext fails, and every skipped row falls through to that call.
                if (mergeCursor.moveToFirst()) {
                    int dataIndex = mergeCursor.getColumnIndex("_data");
                    int dateIndex = mergeCursor.getColumnIndex("date_modified");
                    int sizeIndex = mergeCursor.getColumnIndex("_size");
                    while (true) {
                        // A row must have a non-null size, date and path before the file checks
                        // further down apply to it.
                        Long sizeValue = mergeCursor.isNull(sizeIndex) ? null : Long.valueOf(mergeCursor.getLong(sizeIndex));
                        if (sizeValue != null) {
                            long size = sizeValue.longValue();
                            Long dateValue = mergeCursor.isNull(dateIndex) ? null : Long.valueOf(mergeCursor.getLong(dateIndex));
                            if (dateValue != null) {
                                long dateModified = dateValue.longValue();
                                String path = mergeCursor.isNull(dataIndex) ? null : mergeCursor.getString(dataIndex);
                                if (path != null) {
                                    File file = new File(path);
                                    String fileName = file.getName();
                                    Checks.checkExpressionNotNull(fileName, "getName(...)");
                                    // These two name checks only log; they do not affect which
                                    // rows are kept.
                                    if (FileNameUtils.contains(fileName, ".ppt", false)) {
                                        Log.d("check_doc_file", "getAllFiles: " + file);
                                    }
                                    String checkedName = file.getName();
                                    Checks.checkExpressionNotNull(checkedName, "getName(...)");
                                    if (FileNameUtils.contains(checkedName, "default", false)) {
                                        Log.d("check_path", "getAllFiles: " + file.getPath());
                                    }
                                    // A path that no longer exists on disk is dropped.
                                    // getExtension takes the text after the last dot, so
                                    // report.tar.doc is skipped while report.docx passes.
                                    if (file.exists()) {
                                        String existingName = file.getName();
                                        Checks.checkExpressionNotNull(existingName, "getName(...)");
                                        // Hidden files, legacy Office formats and empty files are skipped
                                        if (!existingName.startsWith(".") && !FilesKt.getExtension(file).equalsIgnoreCase("doc") && !FilesKt.getExtension(file).equalsIgnoreCase("xls") && !FilesKt.getExtension(file).equalsIgnoreCase("ppt") && size > 0) {
                                            String absolutePath = file.getAbsolutePath();
                                            Checks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                                            String name = file.getName();
                                            Checks.checkExpressionNotNull(name, "getName(...)");
                                            // The raw dateModified stays in seconds in both long
                                            // slots, while the formatted string uses milliseconds;
                                            // for example, 1700000 seconds is formatted as
                                            // 1700000000 ms.
                                            String formattedDate = FileFormatter.formatDate(1000 * dateModified);
                                            String formattedSize = FileFormatter.formatSize(size);
                                            // Favorite and recent flags are looked up by absolute
                                            // path, each with a fresh AdTaskRunner, so every kept
                                            // row costs two lookups.
                                            AdTaskRunner favoriteChecker = new AdTaskRunner(application);
                                            String favoritePath = file.getAbsolutePath();
                                            Checks.checkExpressionNotNull(favoritePath, "getAbsolutePath(...)");
                                            boolean isFavorite = favoriteChecker.hasFavorite(favoritePath);
                                            AdTaskRunner recentChecker = new AdTaskRunner(application);
                                            String recentPath = file.getAbsolutePath();
                                            Checks.checkExpressionNotNull(recentPath, "getAbsolutePath(...)");
                                            files.add(new FileData(0, absolutePath, name, formattedDate, "", formattedSize, dateModified, dateModified, size, isFavorite, recentChecker.hasRecent(recentPath), 1, null));
                                        }
                                    }
                                }
                            }
                        }
                        if (!mergeCursor.moveToNext()) {
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(mergeCursor, th);
                }
            }
            CloseableUtil.closeFinally(mergeCursor, null);
        }
        // Below API 29 the public Documents tree is walked as well. Its hits are appended after
        // the sorted MediaStore rows, skipping paths already added.
        if (Build.VERSION.SDK_INT < 29) {
            File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            Checks.checkNotNull(publicDirectory);
            ArrayList documentFiles = new ArrayList();
            collectDocumentFiles(application, publicDirectory, documentFiles);
            // The set starts with every MediaStore path. HashSet.add returns false for a path
            // already present, which also drops repeated paths within the walk itself.
            HashSet knownPaths = new HashSet();
            for (Object existing : files) {
                knownPaths.add(((FileData) existing).getFilePath());
            }
            for (Object found : documentFiles) {
                if (knownPaths.add(((FileData) found).getFilePath())) {
                    files.add(found);
                }
            }
        }
        // These lists are the same objects on every call; the holders below get copies, so an
        // observer never sees one emptied and refilled.
        this.allFileList.clear();
        this.pdfFileList.clear();
        this.pptFileList.clear();
        this.xlsxFileList.clear();
        this.txtFileList.clear();
        this.docxFileList.clear();
        this.otherFileList.clear();
        this.bookmarkedFileList.clear();
        this.recentFileList.clear();
        // allFileList keeps the returned order: MediaStore rows in sort order, then the walk's
        // additions.
        this.allFileList.addAll(files);
        Iterator iterator = files.iterator();
        while (iterator.hasNext()) {
            FileData fileData = (FileData) iterator.next();
            // The suffix checks run in order and the first match wins, so each record lands in
            // exactly one type list. A path matching none of them, such as notes.md or a.doc from
            // the folder walk, goes to otherFileList, and names ending in .txtx join the txt list.
            if (FileNameUtils.endsWith(fileData.getFilePath(), ".pdf", false)) {
                this.pdfFileList.add(fileData);
            } else if (FileNameUtils.endsWith(fileData.getFilePath(), ".pptx", false)) {
                this.pptFileList.add(fileData);
            } else if (FileNameUtils.endsWith(fileData.getFilePath(), ".xlsx", false)) {
                this.xlsxFileList.add(fileData);
            } else if (FileNameUtils.endsWith(fileData.getFilePath(), ".txt", false)) {
                this.txtFileList.add(fileData);
            } else if (FileNameUtils.endsWith(fileData.getFilePath(), ".txtx", false)) {
                this.txtFileList.add(fileData);
            } else if (FileNameUtils.endsWith(fileData.getFilePath(), ".docx", false)) {
                this.docxFileList.add(fileData);
            } else {
                this.otherFileList.add(fileData);
            }
            // Bookmark and recent membership does not depend on type, so a record can be in a type
            // list and in both of these.
            if (fileData.isBookmark()) {
                this.bookmarkedFileList.add(fileData);
            }
            if (fileData.isRecentlyOpened()) {
                this.recentFileList.add(fileData);
            }
        }
        // With postValue, if another load posts before the main thread runs, observers receive
        // only the newer value.
        this.allFilesMutable.postValue(new ArrayList(this.allFileList));
        this.pdfMutable.postValue(new ArrayList(this.pdfFileList));
        this.pptMutable.postValue(new ArrayList(this.pptFileList));
        this.xlsxMutable.postValue(new ArrayList(this.xlsxFileList));
        this.txtMutable.postValue(new ArrayList(this.txtFileList));
        this.docxMutable.postValue(new ArrayList(this.docxFileList));
        this.otherMutable.postValue(new ArrayList(this.otherFileList));
        // Bookmarks are published from the JSON stored under Favorite files, not from
        // bookmarkedFileList; a missing or empty string gives an empty list.
        SharedPreferences historyPreferences = application.getSharedPreferences("shared preferences", 0);
        new ArrayList();
        new ArrayList();
        ArrayList emptyFavorites = new ArrayList();
        new ArrayList();
        new ArrayList();
        JsonConverter jsonConverter = new JsonConverter(4);
        String favoritesJson = historyPreferences.getString("Favorite files", null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds the
        // JSON array as FileData objects rather than generic maps.
        Type favoritesType = new TypeToken<ArrayList<FileData>>() {}.getType();
        ArrayList favorites = (ArrayList) ((favoritesJson == null || favoritesJson.length() <= 0) ? emptyFavorites : jsonConverter.fromJson(favoritesJson, TypeToken.get(favoritesType)));
        this.bookmarkedMutable.postValue(favorites);
        // Recents likewise come from the list AdTaskRunner loads, not from recentFileList.
        ArrayList recentFiles = new AdTaskRunner(application).loadRecent();
        this.recentMutable.postValue(recentFiles);
        return files;
    }

    /**
     * Runs a MediaStore query with the given projection and sort, logs and swallows any exception,
     * and closes any returned cursor at once; nothing is handed back to the caller.
     */
    public static void queryMediaStore(Application application, Uri uri, String[] projection, String sortOrder) {
        Cursor cursor;
        try {
            ContentResolver contentResolver = application.getContentResolver();
            cursor = contentResolver.query(uri, projection, null, null, sortOrder);
        } catch (Exception e) {
            Log.e("de_android_10", "Error querying MediaStore: " + e.getMessage());
            cursor = null;
        }
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Depth-first walk that appends a FileData for each non-hidden, non-empty file under directory
     * whose extension is one of eight, using the same record shape as the MediaStore pass. A
     * missing path, a plain file, or a folder whose listFiles returns null adds nothing.
     */
    public static void collectDocumentFiles(Application application, File directory, ArrayList files) {
        if (directory.exists() && directory.isDirectory()) {
            File[] children = directory.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isFile()) {
                        String name = child.getName();
                        Checks.checkExpressionNotNull(name, "getName(...)");
                        // The hidden-name check applies only to files; a folder whose name starts
                        // with a dot is still entered by the recursion below.
                        if (!name.startsWith(".") && child.length() > 0) {
                            // Lowercasing with ROOT makes Report.PDF match pdf whatever the device
                            // locale. Unlike the MediaStore pass, this walk accepts doc, xls and
                            // ppt.
                            String extension = FilesKt.getExtension(child).toLowerCase(Locale.ROOT);
                            Checks.checkExpressionNotNull(extension, "toLowerCase(...)");
                            if (CollectionsKt.listOf(new String[]{"doc", "docx", "ppt", "pptx", "xls", "xlsx", "pdf", "txt"}).contains(extension)) {
                                long lastModified = child.lastModified();
                                String absolutePath = child.getAbsolutePath();
                                Checks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
                                String fileName = child.getName();
                                Checks.checkExpressionNotNull(fileName, "getName(...)");
                                String formattedDate = FileFormatter.formatDate(lastModified);
                                String formattedSize = FileFormatter.formatSize(child.length());
                                long length = child.length();
                                AdTaskRunner favoriteChecker = new AdTaskRunner(application);
                                String favoritePath = child.getAbsolutePath();
                                Checks.checkExpressionNotNull(favoritePath, "getAbsolutePath(...)");
                                boolean isFavorite = favoriteChecker.hasFavorite(favoritePath);
                                AdTaskRunner recentChecker = new AdTaskRunner(application);
                                String recentPath = child.getAbsolutePath();
                                Checks.checkExpressionNotNull(recentPath, "getAbsolutePath(...)");
                                // lastModified is in milliseconds, so dividing by 1000 matches the
                                // seconds the MediaStore pass stores: 1700000123 ms becomes
                                // 1700000 s, and the remainder is dropped.
                                files.add(new FileData(0, absolutePath, fileName, formattedDate, "", formattedSize, lastModified / 1000, lastModified / 1000, length, isFavorite, recentChecker.hasRecent(recentPath), 1, null));
                            }
                        }
                    }
                    // The file and directory checks are separate, so a child that is neither is
                    // simply passed over.
                    if (child.isDirectory()) {
                        collectDocumentFiles(application, child, files);
                    }
                }
            }
        }
    }

    /**
     * Sorts the holder's current value by the given order and method and posts the sorted list; an
     * unmatched pair posts the current list unchanged. getValue sees only values already
     * delivered, so a list that was posted but not yet applied is not the one sorted. sortOrder
     * and sortMethod must be non-null because equals is called on them.
     */
    public static void sortLiveData(MutableLiveData liveData, String sortOrder, String sortMethod) {
        Checks.checkParameterNotNull(liveData, "liveData");
        List list = (List) liveData.getValue();
        // A holder with no value yet is sorted as an empty list, and that empty list is still
        // posted.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        List sortedList = list;
        if (sortOrder.equals("ASCENDING") && sortMethod.equals("DATE")) {
            sortedList = ListUtils.sortedWith(sortedList, new FileDateSizeComparator(0));
        } else if (sortOrder.equals("DESCENDING") && sortMethod.equals("DATE")) {
            sortedList = ListUtils.sortedWith(sortedList, new FileDateSizeComparator(2));
        } else if (sortOrder.equals("ASCENDING") && sortMethod.equals("SIZE")) {
            sortedList = ListUtils.sortedWith(sortedList, new FileDateSizeComparator(1));
        } else if (sortOrder.equals("DESCENDING") && sortMethod.equals("SIZE")) {
            sortedList = ListUtils.sortedWith(sortedList, new FileDateSizeComparator(3));
        } else if (sortOrder.equals("ASCENDING") && sortMethod.equals("NAME")) {
            sortedList = ListUtils.sortedWith(sortedList, new FileNameComparator(String.CASE_INSENSITIVE_ORDER, 0));
        } else if (sortOrder.equals("DESCENDING") && sortMethod.equals("NAME")) {
            // For descending names, the list is sorted with a FileNameComparator built with
            // argument 1 and then reversed; a list of zero or one items needs no reversal and is
            // only copied.
            Iterable sortedByName = ListUtils.sortedWith(sortedList, new FileNameComparator(String.CASE_INSENSITIVE_ORDER, 1));
            if (sortedByName instanceof Collection && ((Collection) sortedByName).size() <= 1) {
                sortedList = ListUtils.toList(sortedByName);
            } else {
                sortedList = ListUtils.toMutableList(sortedByName);
                Collections.reverse(sortedList);
            }
        }
        liveData.postValue(sortedList);
    }

    /**
     * Removes, from each holder's list, the first record whose path equals the given file's path
     * and posts the shortened copy. Holders with no value or no match are left alone and not
     * posted. The try wraps the whole loop, so an exception such as a wrong element type is sent
     * to Crashlytics and leaves the remaining holders unprocessed.
     */
    public static void removeFileFromAll(FileData file, List lists) {
        if (file == null) {
            return;
        }
        try {
            Iterator iterator = lists.iterator();
            while (iterator.hasNext()) {
                MutableLiveData liveData = (MutableLiveData) iterator.next();
                List list = (List) liveData.getValue();
                if (list != null) {
                    // Works on a copy, so the list object an observer already received is not
                    // changed.
                    ArrayList updatedList = new ArrayList(list);
                    Iterator fileIterator = updatedList.iterator();
                    int index = 0;
                    while (true) {
                        if (fileIterator.hasNext()) {
                            // Matching is by path only, so a record with other field values but
                            // the same path is still removed, while later records with that path
                            // remain.
                            if (Checks.areEqual(((FileData) fileIterator.next()).getFilePath(), file.getFilePath())) {
                                break;
                            } else {
                                index++;
                            }
                        } else {
                            index = -1;
                            break;
                        }
                    }
                    if (index != -1) {
                        updatedList.remove(index);
                        liveData.postValue(updatedList);
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Searches only the top level of Downloads, not its subfolders. Returns the first entry, in
     * listFiles order, whose path ends with filePath at a name boundary. Returns null when the folder cannot be
     * listed or nothing matches.
     */
    public static String findFileInDownloads(String filePath) {
        File publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Log.d("check_dir_path", "findFileInDownloads: " + publicDirectory);
        File[] files = publicDirectory.listFiles();
        if (files == null) {
            return null;
        }
        for (File file : files) {
            String name = file.getPath();
            Checks.checkExpressionNotNull(name, "getPath(...)");
            // With filePath a.pdf, /storage/Download/a.pdf passes because the character before the
            // suffix is a separator, while /storage/Download/data.pdf fails that test. Once
            // endsWith holds, name is at least as long as filePath, and the equal-length case
            // short-circuits first, so charAt never gets a negative index.
            if (FileNameUtils.endsWith(name, filePath, true) && (name.length() == filePath.length() || filePath.startsWith(File.separator) || name.charAt(name.length() - filePath.length() - 1) == File.separatorChar)) {
                Log.d("total_files_in_download", "findFileInDownloads: " + file.getName().equals(filePath));
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * Returns the display name from the first row, or null when the query gives no cursor or no
     * rows. A provider lacking the column makes getColumnIndexOrThrow throw; the cursor is closed
     * and the exception reaches the caller.
     */
    public static String getDisplayName(Context context, Uri uri) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(uri, "uri");
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        if (cursor != null) {
            String displayName = null;
            try {
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(cursor, th);
                }
            }
            CloseableUtil.closeFinally(cursor, null);
            return displayName;
        }
        return null;
    }

    /**
     * Returns the _data path if that file exists, otherwise the path of a same-named file in
     * Downloads if that exists, otherwise null. getColumnIndex lets a provider missing either
     * column fall through to null instead of throwing.
     */
    public static String getFilePathFromUri(Activity activity, Uri uri) {
        String[] projection = {"_data", "_display_name"};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            String filePath = null;
            try {
                if (cursor.moveToFirst()) {
                    int dataIndex = cursor.getColumnIndex("_data");
                    String dataPath = dataIndex != -1 ? cursor.getString(dataIndex) : null;
                    if (dataPath != null && new File(dataPath).exists()) {
                        filePath = dataPath;
                    } else {
                        // Fall back to a file with the same display name in Downloads
                        int nameIndex = cursor.getColumnIndex("_display_name");
                        if (nameIndex != -1) {
                            String displayName = cursor.getString(nameIndex);
                            if (displayName != null) {
                                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), displayName);
                                if (file.exists()) {
                                    filePath = file.getAbsolutePath();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(cursor, th);
                }
            }
            CloseableUtil.closeFinally(cursor, null);
            return filePath;
        }
        return null;
    }

    /**
     * Returns the first row's _data value as stored, without checking that the file exists. The
     * result is null for no cursor, no rows or a null value, and a missing column throws.
     */
    public static String getDataPath(Activity activity, Uri uri) {
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor != null) {
            String path = null;
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtil.closeFinally(cursor, th);
                }
            }
            CloseableUtil.closeFinally(cursor, null);
            return path;
        }
        return null;
    }

    /**
     * Copies the content into a file named after its display name, in a subfolder of app-private
     * files storage, and describes that copy. A null or empty display name returns null before
     * anything is created. getDisplayName runs outside the try, so its exceptions reach the
     * caller, while failures after it return null.
     */
    public static FileData copyUriToLocalFile(Context context, Uri uri) {
        Checks.checkParameterNotNull(context, "context");
        Checks.checkParameterNotNull(uri, "uri");
        String displayName = getDisplayName(context, uri);
        if (displayName == null || displayName.length() == 0) {
            return null;
        }
        File directory = new File(context.getFilesDir(), "WhatsAppFiles");
        // The result of mkdirs is ignored; if the folder cannot be made, opening the output stream
        // throws and the method returns null.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // A same-named copy from an earlier call is overwritten.
        File file = new File(directory, displayName);
        try {
            if (!isInsideDirectory(directory, file)) {
                return null;
            }
            // When the resolver returns no stream nothing is written, and the record describes
            // whatever is at the path; File reports 0 for the length and time of a missing file.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                try {
                    FileOutputStream outputStream = new FileOutputStream(file);
                    try {
                        StreamUtils.copyStream(inputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableUtil.closeFinally(outputStream, th);
                        }
                    }
                    CloseableUtil.closeFinally(outputStream, null);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtil.closeFinally(inputStream, th);
                    }
                }
                CloseableUtil.closeFinally(inputStream, null);
            }
            String absolutePath = file.getAbsolutePath();
            Checks.checkExpressionNotNull(absolutePath, "getAbsolutePath(...)");
            String name = file.getName();
            Checks.checkExpressionNotNull(name, "getName(...)");
            String formattedDate = FileFormatter.formatDate(file.lastModified());
            String formattedDate2 = FileFormatter.formatDate(file.lastModified());
            String formattedSize = FileFormatter.formatSize(file.length());
            long lastModified = file.lastModified();
            long length = file.length();
            // Unlike the shared-folder branch of resolveFileData, this record has 0 in the first
            // long slot, and only the second holds the millisecond time.
            return new FileData(0, absolutePath, name, formattedDate, formattedDate2, formattedSize, 0L, lastModified, length, false, false, 1537, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Canonical paths resolve .. segments and symbolic links, so the check applies to the real
     * location. Appending a separator to the base keeps a sibling such as /x/dir2/f from passing
     * as inside /x/dir, and the directory itself also fails because its canonical path lacks the
     * trailing separator. getCanonicalPath can throw IOException, which both callers here turn
     * into a null result.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String basePath = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }
}
