/*
 * Static helpers that the reader's activities call for PDF and office files: checking a file's PDF
 * markers and encryption, opening a file with Pdfium to test a password or count pages, and
 * loading it into a PDFView that reports its progress to a callback as strings. Other helpers
 * resolve a path to a MediaStore content URI, which the home-screen shortcut code puts in the
 * shortcut intent. Still others pass file details between activities through intent extras, whose
 * keys putFileExtras writes and getFileDataFromIntent reads back. Each Pdfium helper opens a
 * read-only descriptor and passes it, with any opened document, to closePdf in a finally block.
 * The one static field written is PDFViewActivity.instanceCount, set to a loaded document's page
 * count.
 */
package app.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.activity.result.ActivityResultLauncher;

import app.model.FileIntentData;
import app.notification.NotificationHelper;
import app.reader2.BaseActivity;
import app.shortcut.ShortcutFactory;

import com.example.alldocumentreader.R;
import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.alldocumentreader.ui.actiivites.PDFViewActivity;
import com.example.alldocumentreader.ui.actiivites.SplashActivity;
import com.example.filereader.common.FileData;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.Iterator;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Abstract and made up only of static members and a static nested class, so it is used without
 * creating instances.
 */
public abstract class PdfFileUtils {
    /**
     * Returns true when the file is missing, empty or does not look like a complete PDF.
     */
    public static final boolean isValidPdf(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        File file = new File(filePath);

        if (!file.exists() || file.length() == 0) {
            return true;
        }

        // 1. Check header
        try (FileInputStream fis = new FileInputStream(file)) {
            // Reads the first five bytes. For a file shorter than five bytes, the unread part of
            // the buffer stays zero, so the prefix check fails and the file counts as invalid. A
            // read error also returns true.
            byte[] header = new byte[5];
            fis.read(header);
            String headerStr = new String(header, Charsets.UTF_8);
            if (!headerStr.startsWith("%PDF-")) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        // 2. Check footer
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] footer = new byte[1024];
            // Seeks to the last 1024 bytes, or to offset 0 for smaller files. For example, a
            // 3000-byte file is read from offset 1976. The marker may sit anywhere in that window,
            // so bytes after it are tolerated.
            raf.seek(Math.max(0, file.length() - 1024));
            raf.read(footer);
            String footerStr = new String(footer, Charsets.UTF_8);
            // The match is case-sensitive, so only the exact upper-case marker counts.
            if (!StringsKt.contains(footerStr, "%%EOF", false)) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        // Reaching here means both the header and the end marker were found, so false means the
        // file looks like a PDF.
        return false;
    }

    /**
     * Tests a password by asking Pdfium to open the document with it. It returns true when opening
     * and counting pages both succeed. It returns false when the file can't be opened or Pdfium
     * throws, whether for a wrong password or any other reason.
     */
    public static final boolean checkPdfPassword(Context context, String pdfFilePath, String pdfPassword) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfFilePath, "pdfFilePath");

        try {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            File pdfFile = new File(pdfFilePath);

            ParcelFileDescriptor fileDescriptor;
            try {
                fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                Intrinsics.checkNotNull(fileDescriptor);
            } catch (FileNotFoundException e) {
                // A missing or unreadable file gives false, the same answer as a wrong password.
                return false;
            }

            // Load PDF with password
            PdfDocument document = null;
            try {
                document = pdfiumCore.newDocument(fileDescriptor, pdfPassword);
                Log.d("de_count", "isPdfPasswordCorrect: " + pdfiumCore.getPageCount(document));
            } finally {
                // Runs whether newDocument succeeded or threw. When it threw, document is still
                // null and the exception then reaches the outer catch, which returns false.
                closePdf(pdfiumCore, document, fileDescriptor);
            }


            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the document with the given password and returns its page count. A result of 0 stands
     * for a missing file, a wrong password or any other failure, so a caller can't tell these
     * apart from a zero count.
     */
    public static final int getPdfPageCount(Activity context, String pdfPassword, String pdfFilePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdfFilePath, "pdfFilePath");

        try {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            File pdfFile = new File(pdfFilePath);

            ParcelFileDescriptor fileDescriptor;
            try {
                fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                Intrinsics.checkNotNull(fileDescriptor);
            } catch (FileNotFoundException e) {
                return 0;
            }

            // Load PDF with password
            PdfDocument document = null;
            try {
                document = pdfiumCore.newDocument(fileDescriptor, pdfPassword);


                // The count is evaluated before the finally block closes the document, so the
                // returned value is unaffected by the close.
                return pdfiumCore.getPageCount(document);
            } finally {
                closePdf(pdfiumCore, document, fileDescriptor);
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Scans the launcher's current shortcuts for one whose label equals the file name; a match
     * shows the already-added message and stops. With no match, API 26 and above asks
     * ShortcutManager to pin a new shortcut and confirms through a broadcast receiver. Older
     * versions broadcast the legacy install intent and confirm at once. Any exception is printed
     * and swallowed.
     */
    public static final void addHomeScreenShortcut(Activity activity, FileData fileItem) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(fileItem, "fileItem");
        try {


            Iterable pinnedShortcuts = ShortcutUtils.getShortcuts(activity);
            Iterator iterator = pinnedShortcuts.iterator();

            // The loop exits through one of its two breaks: either after creating the shortcut
            // once the iterator is exhausted, or on the first label match.
            while (true) {
                if (!iterator.hasNext()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        ShortcutManager shortcutManager = (ShortcutManager) activity.getSystemService(ShortcutManager.class);
                        // When pin requests aren't supported, the branch does nothing and no
                        // message is shown.
                        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {


                            Intent shortcutIntent;
                            Icon iconResource;

                            iconResource = Icon.createWithResource(activity, R.drawable.img_3);
                            Intrinsics.checkNotNullExpressionValue(iconResource, "createWithResource(...)");
                            // The shortcut opens SplashActivity with ACTION_VIEW; the file's
                            // extension decides only the MIME type and the icon.
                            shortcutIntent = new Intent(activity, SplashActivity.class);
                            shortcutIntent.setAction(Intent.ACTION_VIEW);

                            // Extensions are matched case-sensitively. For example, 'Report.PDF'
                            // falls through every branch, keeping the default icon and no MIME
                            // type.
                            if (StringsKt.endsWith(fileItem.getFilePath(), ".pdf", false)) {
                                shortcutIntent.setType("application/pdf");
                                iconResource = Icon.createWithResource(activity, R.drawable.img_3);

                            } else if (StringsKt.endsWith(fileItem.getFilePath(), ".docx", false)) {
                                shortcutIntent.setType("application/msword");
                                iconResource = Icon.createWithResource(activity, R.drawable.img_docx);

                            } else if (StringsKt.endsWith(fileItem.getFilePath(), ".pptx", false)) {
                                shortcutIntent.setType("application/vnd.ms-powerpoint");
                                iconResource = Icon.createWithResource(activity, R.drawable.img_pptx);

                            } else if (StringsKt.endsWith(fileItem.getFilePath(), ".xlsx", false)) {
                                shortcutIntent.setType("application/vnd.ms-excel");
                                iconResource = Icon.createWithResource(activity, R.drawable.img_xlsx);

                            } else if (StringsKt.endsWith(fileItem.getFilePath(), ".txt", false)) {
                                shortcutIntent.setType("text/plain");
                                iconResource = Icon.createWithResource(activity, R.drawable.img_txt);

                            }


                            // setDataAndType is used because setData and setType each clear the
                            // other; this keeps the type chosen above. The URI comes from
                            // MediaStore and is null when the path isn't indexed, which leaves the
                            // extras below as the only file reference.
                            shortcutIntent.setDataAndType(getMediaStoreUri(activity,fileItem.getFilePath()), shortcutIntent.getType());

                            // Add file information
                            shortcutIntent.putExtra("fileName", fileItem.getFileName());
                            shortcutIntent.putExtra("filePath", new File(fileItem.getFilePath()).getAbsolutePath());

                            ShortcutFactory.reset();
                            // The shortcut id is 'error_' plus the file name, so two files with
                            // the same name map to the same id.
                            ShortcutInfo.Builder builder = ShortcutFactory.createBuilder(activity, "error_" + fileItem.getFileName());
                            builder.setShortLabel(fileItem.getFileName());
                            builder.setIcon(iconResource);
                            builder.setIntent(shortcutIntent);
                            ShortcutInfo shortcutInfo = builder.build();
                            Intrinsics.checkNotNullExpressionValue(shortcutInfo, "build(...)");

                            // The launcher fires the PendingIntent built from this result intent
                            // once the user pins the shortcut. Its custom action is what
                            // ShortcutPinnedReceiver listens for. FLAG_IMMUTABLE satisfies newer
                            // Android versions, which require a mutability flag on every
                            // PendingIntent.
                            Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(shortcutInfo);
                            pinnedShortcutCallbackIntent.setAction("pdf.reader.pdfviewer.pdfeditor.documentreader.ACTION_SHORTCUT_PINNED");

                            PendingIntent successCallback = PendingIntent.getBroadcast(
                                    activity, 0, pinnedShortcutCallbackIntent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            );
                            // The receiver is registered before the pin request so it is already
                            // listening when the confirmation arrives; it unregisters itself on
                            // its first broadcast.
                            NotificationHelper.registerActivityReceiver(activity, new ShortcutPinnedReceiver(activity), new IntentFilter("pdf.reader.pdfviewer.pdfeditor.documentreader.ACTION_SHORTCUT_PINNED"));

                            NotificationHelper.requestPinnedShortcut(shortcutManager, shortcutInfo, successCallback.getIntentSender());
                        }

                    }
                    else {
                        // Pre-26 path: the shortcut is described by extras on an INSTALL_SHORTCUT
                        // broadcast, which launchers that support that action handle.
                        Intent shortcutIntent = new Intent(activity, SplashActivity.class);
                        shortcutIntent.setFlags(603979776);
                        shortcutIntent.addCategory("android.intent.category.LAUNCHER");

                        Intent.ShortcutIconResource iconResource;
                        shortcutIntent.setAction(Intent.ACTION_VIEW);

                        iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_3);

                        if (StringsKt.endsWith(fileItem.getFilePath(), ".pdf", false)) {

                            shortcutIntent.setType("application/pdf");
                            iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_3);

                        } else if (StringsKt.endsWith(fileItem.getFilePath(), ".docx", false)) {
                            shortcutIntent.setType("application/msword");
                            iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_docx);

                        } else if (StringsKt.endsWith(fileItem.getFilePath(), ".pptx", false)) {
                            shortcutIntent.setType("application/vnd.ms-powerpoint");
                            iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_pptx);

                        } else if (StringsKt.endsWith(fileItem.getFilePath(), ".xlsx", false)) {
                            shortcutIntent.setType("application/vnd.ms-excel");
                            iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_xlsx);

                        } else if (StringsKt.endsWith(fileItem.getFilePath(), ".txt", false)) {
                            shortcutIntent.setType("text/plain");
                            iconResource = Intent.ShortcutIconResource.fromContext(activity, R.drawable.img_txt);

                        }

                        shortcutIntent.setDataAndType(getMediaStoreUri(activity,fileItem.getFilePath()), shortcutIntent.getType());

                        // Add file information
                        shortcutIntent.putExtra("fileName", fileItem.getFileName());
                        shortcutIntent.putExtra("filePath", new File(fileItem.getFilePath()).getAbsolutePath());

                        Intent addShortcutIntent = new Intent();
                        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, fileItem.getFileName());
                        addShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
                        addShortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                        // The success message follows the broadcast immediately; nothing confirms
                        // that the launcher actually added the shortcut.
                        activity.sendBroadcast(addShortcutIntent);

                        String string = activity.getString(R.string.shortcut_created_successfully);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        ToastUtils.showMessage(activity, string, true);
                    }
                    break;
                }

                ShortcutInfo shortcut = (ShortcutInfo)iterator.next();
                // Compares the file name with each shortcut's short label, so an existing shortcut
                // is recognised by its label alone.
                if (Intrinsics.areEqual(fileItem.getFileName(), shortcut.getShortLabel())) {
                    Toast.makeText(activity, activity.getString(R.string.already_added), Toast.LENGTH_SHORT).show();

                    break;

                }
            }



            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back the three extras that putFileExtras writes: the FileData under 'filePath', the
     * path under 'KEY_SELECTED_FILE_URI' and the name under 'KEY_SELECTED_FILE_NAME'. Missing
     * extras arrive as null.
     */
    public static final FileIntentData getFileDataFromIntent(MainActivity activity) {
        Serializable serializableExtra = activity.getIntent().getSerializableExtra("filePath");
        String selectedFileUri = activity.getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
        String selectedFileName = activity.getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
        return new FileIntentData(serializableExtra, selectedFileUri, selectedFileName);
    }

    // MainActivity's name for getFileDataFromIntent.
    public static final FileIntentData getIntentFileData(MainActivity activity) {
        return getFileDataFromIntent(activity);
    }

    /** SplashForMerge's name for {@link #putFileExtras(Intent, FileData, String)}. */
    public static final void addHomeScreenShortcut(Intent intent, FileData fileData, String fileAction) {
        putFileExtras(intent, fileData, fileAction);
    }

    /**
     * Writes the extras that getFileDataFromIntent reads back. The file path goes under the URI
     * key and the whole FileData under 'filePath'. setFlags replaces any flags the intent already
     * carried rather than adding to them.
     */
    public static final void putFileExtras(Intent intent, FileData fileData, String fileAction) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(fileData, "fileData");

        intent.setFlags(603979776);
        intent.putExtra("KEY_SELECTED_FILE_URI", fileData.getFilePath());
        intent.putExtra("KEY_SELECTED_FILE_NAME", fileData.getFileName());
        intent.putExtra("BOOLEAN_KEY", false);
        intent.putExtra("fileAction", fileAction);
        intent.putExtra("filePath", fileData);
        intent.putExtra("is_ow", true);



    }

    /**
     * Looks up the absolute path in the _data column of the external MediaStore files table and
     * returns a content URI for the first matching row. For example, row id 42 gives the table URI
     * with '/42' appended. Returns null when the query yields no cursor or no row.
     */
    public static final Uri getMediaStoreUri(Activity activity, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(activity, "context");

        String[] projection = new String[]{"_id"};
        // The path is made absolute because _data holds absolute paths, so a relative path would
        // match no row.
        String[] selectionArgs = new String[]{(new File(filePath)).getAbsolutePath()};
        Uri queryUri = MediaStore.Files.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(queryUri, "getContentUri(...)");
        ContentResolver contentResolver = activity.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        Cursor cursor = contentResolver.query(queryUri, projection, "_data = ?", selectionArgs, (String)null);
        if (cursor != null) {
            Throwable failure = null;
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    return Uri.withAppendedPath(queryUri, String.valueOf(id));
                }
            } catch (Throwable e) {
                failure = e;
                // The failure is recorded so that closeFinally closes the cursor and attaches any
                // close error to it instead of hiding it. The original exception is then rethrown.
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        return null;
    }

    /**
     * Ensures a 'Document Reader' directory exists at the external storage root and returns its
     * path with a trailing slash, so a file name can be appended directly, as in '.../Document
     * Reader/a.pdf'. mkdir creates only that last level. A failure is logged, but the path is
     * still returned.
     */
    public static final String getDocumentDirectory()
    {
        File dir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath(), "/Document Reader/");
        if (!dir.exists())
            if (!dir.mkdir()) {
                Log.e("Error","Directory could not be created");
            }

        return dir.getAbsolutePath() + "/";
    }

    /**
     * Same lookup as getMediaStoreUri. It reads the id by column position 0, the only projected
     * column, and builds the URI with ContentUris.withAppendedId, which yields the same form.
     */
    public static final Uri findMediaFileUri(Context context, String path) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String[] projection = new String[]{"_id"};
        String[] selectionArgs = new String[]{(new File(path)).getAbsolutePath()};
        String selection = "_data=?";
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, (String)null);
        if (cursor != null) {
            Throwable failure = null;
            try {
                if (cursor.moveToFirst()) {
                    long id = cursor.getLong(0);
                    return ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id);
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        return null;
    }

    /**
     * Reports a Boolean through the callback, on the calling thread and before the method returns.
     * It reports false for a file that can't be opened or a failed document open, and true once
     * the document opens and its page count is read.
     */
    public static final void checkPdfPasswordAsync(Context context, String pdfFilePath, String pdfPassword, Function1 callback) {


        try {
            PdfiumCore pdfiumCore = new PdfiumCore(context);
            File pdfFile = new File(pdfFilePath);

            ParcelFileDescriptor fileDescriptor;
            try {
                fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY);
                Intrinsics.checkNotNull(fileDescriptor);
            } catch (FileNotFoundException e) {
                callback.invoke(false);
                return;
            }
            PdfDocument pdfDocument = null;
            // Load PDF with password

            try {
                try {
                    pdfDocument = pdfiumCore.newDocument(fileDescriptor, pdfPassword);
                } catch (Exception e) {
                    callback.invoke(false);
                    return;
                }
                // If getPageCount throws, the exception skips the true report and reaches the
                // outer catch, which reports false.
                Log.d("de_count", "isPdfPasswordCorrect: " + pdfiumCore.getPageCount(pdfDocument));
                callback.invoke(true);
            } finally {
                closePdf(pdfiumCore, pdfDocument, fileDescriptor);
            }


        } catch (Exception e) {
            callback.invoke(false);

        }
    }

    // SelectedFilesValidator's name for isPdfEncrypted.
    public static final boolean isEncrypted(File file) {
        return isPdfEncrypted(file);
    }

    /**
     * Looks for the word 'Encrypt' in the last 1 KB of the file, where a PDF's trailer normally
     * sits. For example, a 10,000-byte file is read from byte 8,976, while a file shorter than 1
     * KB is read whole. The check matches only when the word appears in that tail.
     */
    public static final boolean isPdfEncrypted(File file) {
        byte[] buffer = new byte[1024];

        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            long fileSize = file.length();

            // Skip to the last 1KB of the file
            fileInputStream.skip(Math.max(fileSize - buffer.length, 0));

            // Only bytesRead bytes are decoded, so leftover zeros in the buffer never enter the
            // search.
            int bytesRead = fileInputStream.read(buffer);

            if (bytesRead > 0) {
                // Convert buffer to string
                String bufferString = new String(buffer, 0, bytesRead, Charsets.UTF_8);
                Log.d("de_header", "isPdfEncrypted: " + bufferString);

                // Check for the "Encrypt" string, ignoring case
                return StringsKt.contains(bufferString, "Encrypt", true);
            }
        }catch (IOException e) {
            Log.d("fr_lock", "isPdfEncrypted: " + e.getLocalizedMessage());
        }

        // An empty file and an I/O error both end here and are reported as not encrypted.
        return false;
    }

    public static final void loadPdfIntoView(PDFView pdfView,Context context, String pdfPassword,String filePath, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");

        try {
            callback.invoke("LOADING");

            // Case 1: Handle content URI
            if (filePath.startsWith("content://")) {
                Uri uri = Uri.parse(filePath);

                // Open input stream from URI
                InputStream inputStream = context.getContentResolver().openInputStream(uri);

                if (inputStream != null) {
                    // Both branches configure the view identically and differ only in the source,
                    // so a change to one configuration belongs in both.
                    PDFView.Configurator config = pdfView.fromStream(inputStream);
                    config.spacing(5);
                    config.password(pdfPassword);
                    config.autoSpacing(true);
                    config.onLoad(pages -> loaded(pages, callback));
                    config.onTap(event -> tapped(callback));
                    config.onError(error -> callback.invoke(loadError(error)));
                    config.scrollHandle(new DefaultScrollHandle(context));
                    config.pageFitPolicy(FitPolicy.WIDTH);
                    // load() starts the loading, and results arrive later through the onLoad and
                    // onError handlers set above.
                    config.load();
                } else {
                    Toast.makeText(context, "Failed to open file", Toast.LENGTH_SHORT).show();
                }
            }
            // Case 2: Handle regular file path
            else {
                File pdfFile = new File(filePath);

                if (pdfFile.exists()) {
                    PDFView.Configurator config = pdfView.fromFile(pdfFile);
                    config.spacing(5);
                    config.password(pdfPassword);
                    config.autoSpacing(true);
                    config.onLoad(pages -> loaded(pages, callback));
                    config.onTap(event -> tapped(callback));
                    config.onError(error -> callback.invoke(loadError(error)));
                    config.scrollHandle(new DefaultScrollHandle(context));
                    config.pageFitPolicy(FitPolicy.WIDTH);
                    config.load();
                } else {
                    Toast.makeText(context, "Failed to load", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            callback.invoke("ENCRYPTED_FILE");
        }
    }

    // Confirms a pinned shortcut with the message the launcher-broadcast path shows, then stops
    // listening.
    private static final class ShortcutPinnedReceiver extends BroadcastReceiver {
        /**
         * Used both to show the message and to unregister, so it must be the context the receiver
         * was registered on; unregistering from another context throws IllegalArgumentException.
         */
        private final Activity activity;

        ShortcutPinnedReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            ToastHelper.show(activity, activity.getString(R.string.shortcut_created_successfully), true);
            // Unregistering on the first broadcast makes the confirmation appear once per pin
            // request.
            activity.unregisterReceiver(this);
        }
    }

    // A loaded document's page count is kept in PDFViewActivity.instanceCount, which the viewer's
    // menu hands to the go-to-page dialog as its last page; then "LOADED" is reported.
    private static void loaded(int pages, Function1 callback) {
        PDFViewActivity.instanceCount = pages;
        callback.invoke("LOADED");
    }

    // A tap on the page is reported as "ON_TAP" (the viewer shows or hides its bars).
    private static boolean tapped(Function1 callback) {
        callback.invoke("ON_TAP");
        return true;
    }

    // A load that needs a password is "PASSWORD_PROTECTED"; any other failure "ENCRYPTED_FILE".
    private static String loadError(Throwable error) {
        return error instanceof PdfPasswordException ? "PASSWORD_PROTECTED" : "ENCRYPTED_FILE";
    }

    // Releases the native document, when one was opened, and its file descriptor.
    private static void closePdf(PdfiumCore pdfiumCore, PdfDocument document, ParcelFileDescriptor fileDescriptor) {
        if (document != null) {
            pdfiumCore.closeDocument(document);
        }
        try {
            fileDescriptor.close();
        } catch (IOException e) {
            Log.d("de_count", "closePdf: " + e.getLocalizedMessage());
        }
    }

    /**
     * Starts PDFViewActivity with the path and name under the same keys putFileExtras uses. Under
     * 'filePath' it puts a newly built FileData holding the path, the name and the original size
     * formatted by getFileSize; the remaining constructor arguments are fixed values.
     */
    public static final void openPdfViewer(BaseActivity activity, FileData data) {
        Intrinsics.checkNotNullParameter(data, "data");


        activity.startActivity(new Intent(activity, PDFViewActivity.class).putExtra("KEY_SELECTED_FILE_URI", data.getFilePath()).putExtra("KEY_SELECTED_FILE_NAME", data.getFileName()).putExtra("filePath", new FileData(0, data.getFilePath(), data.getFileName(), "", "", getFileSize(data.getOriginalSize()), 0L, 0L, 0L, false, false, 1985, null)));

    }

    /**
     * Picks the largest binary unit the size reaches and prints two decimals: 1536 gives 1.50 KB,
     * 5,242,880 gives 5.00 MB and 512 gives 512 Bytes. String.format uses the default locale, so
     * the decimal separator can be a comma.
     */
    private static String getFileSize(long size) {
        String formattedSize;
        // The thresholds 1073741824 and 1048576 equal 1024 cubed and 1024 squared, matching the
        // divisors below.
        if (size >= 1073741824) {
            // Size in GB
            double sizeInGB = size / (1024.0 * 1024.0 * 1024.0);
            formattedSize = String.format("%.2f GB", new Object[]{sizeInGB});
        } else if (size >= 1048576) {
            // Size in MB
            double sizeInMB = size / (1024.0 * 1024.0);
            formattedSize = String.format("%.2f MB", new Object[]{sizeInMB});
        } else if (size >= 1024) {
            // Size in KB
            double sizeInKB = size / 1024.0;
            formattedSize = String.format("%.2f KB", new Object[]{sizeInKB});
        } else {
            // Size in Bytes
            formattedSize = size + " Bytes";
        }

        return formattedSize;
    }

    public static final void pickPdfFile(ActivityResultLauncher activityLauncher, BaseActivity context) {
        Intrinsics.checkNotNullParameter(activityLauncher, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        // Define supported MIME types for PDFs
        String[] mimeTypes = new String[]{"application/pdf"};

        // Create an intent for picking a PDF file
        Intent pickPdfIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // This intent is never launched; it only tests whether some activity can handle a PDF
        // pick. The launcher is given the MIME array instead, so the intent actually sent comes
        // from the launcher's own contract.
        pickPdfIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickPdfIntent.setType("application/pdf");
        pickPdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        // Check if the intent can be resolved
        if (pickPdfIntent.resolveActivity(context.getPackageManager()) != null) {

            // Update shared preferences
            context.getSharedPreferences("_RATE_US_PREF_FILE", Context.MODE_PRIVATE)
                    .edit().putBoolean("BACK_KEY", true).apply();

            // The preference is stored only when a picker resolves and before the launch, so it
            // stays set even if the launch then throws.
            try {
                // Launch picker with MIME type filter
                activityLauncher.launch(mimeTypes);
            } catch (ActivityNotFoundException e) {
                // No file picker available - show message
                String msg = context.getString(R.string.file_picker_not_available);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
                // resolveActivity can succeed while the launcher's own intent finds no handler, so
                // that launch failure shows the same message.
                ToastUtils.showMessage(context, msg, true);
            }
        } else {
            // Intent cannot be resolved - no picker available
            String msg = context.getString(R.string.file_picker_not_available);
            Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
            ToastUtils.showMessage(context, msg, true);
        }
    }

    /**
     * Shares an existing file through a chooser using a FileProvider URI. A missing file does
     * nothing, and any exception is swallowed.
     */
    public static final void shareFile(Context context, File file) {

        Intrinsics.checkNotNullParameter(context, "<this>");


       try {
                   if (file.exists()) {
                       // The authority must match a provider declared as this package name plus
                       // '.provider'; otherwise getUriForFile throws IllegalArgumentException,
                       // which the catch absorbs.
                       Uri photoURI = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                       Intent shareIntent = new Intent("android.intent.action.SEND");
                       shareIntent.addFlags(1);
                       shareIntent.setType("*/*");
                       shareIntent.putExtra("android.intent.extra.STREAM", photoURI);
                       shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       context.startActivity(Intent.createChooser(shareIntent, null));
                   }
               } catch (Exception e) {
                   e.getStackTrace();
               }


    }

}
