/*
 * Bridges files and the MediaStore. queryFileData reads the path, modification time and size for a
 * content Uri, then both posts and returns the resulting FileData. insertIntoMediaStore returns
 * the Uri already indexed for a file, or inserts a new row and copies the bytes into it; on a
 * constraint error it copies the file into an app media folder and retries with that copy.
 * detectFileType classifies a file from its leading bytes, its archive entry names or a
 * printable-text scan.
 */
package app.preload;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.MutableLiveData;

import com.example.alldocumentreader.ui.actiivites.splash.SplashForMerge;
import com.example.filereader.common.FileData;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.util.FileFormatter;

import kotlin.collections.ArraysKt;

public final class MediaStoreHelper {

    /**
     * Receives the result of queryFileData, null included when no row was found; postValue allows
     * posting from a background thread.
     */
    public final MutableLiveData progress = new MutableLiveData();

    public static final LockHolder sharedHelper = new LockHolder();
    public static MediaStoreHelper instance;

    /**
     * Returns null without posting if the query or a column lookup throws; a null cursor or an
     * empty result posts null and returns null.
     */
    public final FileData queryFileData(SplashForMerge activity, Uri uri) {
        FileData fileData;

        try {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data", "date_modified", "_size"}, null, null, null);
            if (cursor == null) {
                fileData = null;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        int idColumn = cursor.getColumnIndexOrThrow("_data");
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");

                        String data = cursor.getString(idColumn);
                        if (data == null) {
                            // A missing path becomes "Unknown", which gives a FileData named
                            // Unknown whose path is that name resolved against the current
                            // directory.
                            data = "Unknown";
                        }

                        long fileSize = cursor.getLong(sizeColumn);
                        long lastModified = cursor.getLong(dateModifiedColumn);
                        File datafile = new File(data);

                        // date_modified is stored in seconds, so it is scaled to milliseconds
                        // before formatting, e.g. 60 becomes 60000; the raw size is kept next to
                        // the formatted one.
                        fileData = new FileData(
                                0,
                                datafile.getAbsolutePath(),
                                datafile.getName(),
                                FileFormatter.formatDate((long) 1000 * lastModified),
                                "",
                                FileFormatter.formatSize(fileSize),
                                0L,
                                0L, fileSize, false, false);
                    } else {
                        fileData = null;
                    }
                } catch (Throwable ex) {
                    // On failure the cursor is closed with the error attached, and the error is
                    // rethrown to the outer catch, which returns null; the success path closes the
                    // cursor below.
                    try {
                        throw ex;
                    } finally {
                        CloseableKt.closeFinally(cursor, ex);
                    }
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception e) {
            return null;
        }

        try {
            progress.postValue(fileData);
            return fileData;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Checks the index first so the same path is not inserted twice; a new row gets the file name,
     * a MIME type from the extension and the size before the bytes are written through the
     * returned Uri.
     */
    public static Uri insertIntoMediaStore(SplashForMerge activity, File file) {
        ContentResolver resolver = activity.getContentResolver();

        try {
            Uri mediaUri = MediaStoreHelper.findIndexedUri(activity, file);
            if (mediaUri != null) {
                Log.d("de_content_uri", "File already indexed: " + mediaUri);
                return mediaUri;
            }

            ContentValues values = new ContentValues();
            values.put("_display_name", file.getName());

            String extension = kotlin.io.FilesKt.getExtension(file);
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            // An unknown extension falls back to application/octet-stream, so the row always has a
            // MIME type.
            values.put("mime_type", mimeType != null ? mimeType : "application/octet-stream");
            values.put("_size", (long) file.length());
            Uri insertedUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);

            if (insertedUri == null) {
                return null;
            }

            // A null stream fails the checkNotNull below; the last catch logs the resulting
            // exception and returns null.
            OutputStream output = resolver.openOutputStream(insertedUri);

            try {
                FileInputStream input = new FileInputStream(file);
                Intrinsics.checkNotNull(output);
                // Bytes are copied in 8192-byte chunks; the output is closed on both paths, and a
                // copy error is rethrown after closing.
                ByteStreamsKt.copyTo(input, output, 8192);
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    CloseableKt.closeFinally(output, ex);
                }
            }

            CloseableKt.closeFinally(output, null);
            return insertedUri;
        } catch (SQLiteConstraintException e) {
            Log.e("MediaStoreInsert", "SQLiteConstraintException: " + e.getMessage() + ". Creating a new directory.", e);
            String targetPath = null;

            if (Build.VERSION.SDK_INT >= 29) {
                File[] mediaDirs = activity.getExternalMediaDirs();
                int count = mediaDirs.length;

                for (int i = 0; i < count; ++i) {
                    File mediaDir = mediaDirs[i];
                    Intrinsics.checkNotNull(mediaDir);

                    String dirName = mediaDir.getName();
                    String packageName = activity.getPackageName();
                    // The package-name match is case-sensitive.
                    if (StringsKt.contains(dirName, packageName, false)) {
                        File matchedDir = mediaDirs[i];
                        Intrinsics.checkNotNull(matchedDir);
                        targetPath = matchedDir.getAbsolutePath();
                        break;
                    }
                }

                if (targetPath == null) {
                    targetPath = Environment.getExternalStorageDirectory() + "/Files";
                }
            } else {
                targetPath = Environment.getExternalStorageDirectory() + "/Files";
            }

            File targetDir = targetPath != null ? new File(targetPath) : null;
            if (targetDir != null && !targetDir.exists()) {
                targetDir.mkdirs();
            }

            File copiedFile = new File(targetDir, file.getName());

            // Overwrite is on, so an earlier copy with the same name is replaced.
            kotlin.io.FilesKt.copyTo(file, copiedFile, true, 8192);
            Log.d("MediaStoreInsert", "File copied to: " + copiedFile.getAbsolutePath());
            return MediaStoreHelper.insertIntoMediaStore(activity, copiedFile);
        } catch (Exception e) {
            Log.e("MediaStoreInsert", "Exception occurred: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Returns true when data begins with prefix, and false when data is shorter than prefix. For
     * data {1,2,3} and prefix {1,2}, the first two bytes are taken and compared, giving true.
     */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        } else {
            // take returns boxed bytes, so they are unboxed into an array for Arrays.equals.
            Collection head = (Collection) ArraysKt.take(data, prefix.length);
            byte[] headBytes = new byte[head.size()];
            Iterator iterator = head.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                headBytes[i] = ((Number) iterator.next()).byteValue();
                i++;
            }
            return Arrays.equals(headBytes, prefix);
        }
    }

    /**
     * Looks up the external files table by exact absolute path and builds a content Uri from the
     * id of the first matching row; returns null when the cursor is null or empty.
     */
    public static Uri findIndexedUri(SplashForMerge activity, File file) {
        ContentResolver resolver = activity.getContentResolver();
        String path = file.getAbsolutePath();
        Cursor cursor = resolver.query(
                MediaStore.Files.getContentUri("external"),
                new String[]{""},
                "_data = ?",
                new String[]{path},
                null);

        if (cursor != null) {
            Uri uri = null;
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow(""));
                    uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
                }
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    CloseableKt.closeFinally(cursor, ex);
                }
            }
            CloseableKt.closeFinally(cursor, null);
            return uri;
        }
        return null;
    }

    public static String detectFileType(File file) {
        try {
            // Only Integer.BYTES, four bytes, are read for the header checks; a shorter file
            // leaves the rest of the buffer zero.
            byte[] buffer = new byte[Integer.BYTES];
            FileInputStream fis = new FileInputStream(file);

            try {
                fis.read(buffer);
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    CloseableKt.closeFinally(fis, ex);
                }
            }
            CloseableKt.closeFinally(fis, null);

            if (MediaStoreHelper.startsWith(buffer, new byte[]{})) {
                return "pdf";
            } else if (MediaStoreHelper.startsWith(buffer, new byte[]{})) {

                // The archive is reopened from the start and its entries are scanned. The first
                // entry whose name contains one of the three document part paths ends the scan;
                // otherwise the result stays "zip".
                ZipInputStream zis = new ZipInputStream(new FileInputStream(file));
                String archiveType = "zip";

                try {
                    ZipEntry entry = zis.getNextEntry();

                    while (entry != null) {
                        String name = entry.getName();
                        if (StringsKt.contains(name, "word/document.xml", false)) {
                            archiveType = "";
                            break;
                        }

                        name = entry.getName();
                        if (StringsKt.contains(name, "xl/workbook.xml", false)) {
                            archiveType = "";
                            break;
                        }

                        name = entry.getName();
                        if (StringsKt.contains(name, "ppt/presentation.xml", false)) {
                            archiveType = "";
                            break;
                        }

                        entry = zis.getNextEntry();
                    }
                } catch (Throwable ex) {
                    try {
                        throw ex;
                    } finally {
                        CloseableKt.closeFinally(zis, ex);
                    }
                }
                CloseableKt.closeFinally(zis, null);
                return archiveType;
            }

            // A file matching neither header is judged on its first 1024 bytes.
            byte[] buffer2 = new byte[1024];
            FileInputStream fis2 = new FileInputStream(file);
            boolean isTextFile = true;

            try {
                int bytesRead = fis2.read(buffer2);
                Iterable byteList = (Iterable) ArraysKt.take(buffer2, bytesRead);

                // An empty byte list leaves isTextFile true, as Kotlin's all does on an empty
                // collection.
                if (!(byteList instanceof Collection) || !((Collection) byteList).isEmpty()) {
                    Iterator iterator = byteList.iterator();

                    while (iterator.hasNext()) {
                        byte b = ((Number) iterator.next()).byteValue();
                        // Bytes are signed, so values of 128 and above read as negative and fail
                        // the range. Only 32 to 126, line feed and carriage return count as text,
                        // so a tab (9) makes the result "unknown".
                        boolean isPrintable = 32 <= b && b < 127;
                        if (!isPrintable && b != 10 && b != 13) {
                            isTextFile = false;
                            break;
                        }
                    }
                }
            } catch (Throwable ex) {
                try {
                    throw ex;
                } finally {
                    CloseableKt.closeFinally(fis2, ex);
                }
            }
            CloseableKt.closeFinally(fis2, null);

            return isTextFile ? "txt" : "unknown";
        } catch (Throwable ex) {
            // Checked I/O errors escape unchanged without a throws clause on the method.
            throw sneakyThrow(ex);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates as is.
        throw (T) thrown;
    }
}
