/*
 * Splash screen for a multi-file share: it turns each URI in a SEND_MULTIPLE intent into a
 * FileData and forwards the results to MainActivity. openNextScreen resets a restart flag, marks
 * native ads as loading, parses the launching intent and then starts the splash ad load with a
 * MergeSplashStep. handleIncomingIntent fills three shared lists, resolving each URI by its
 * authority: a MediaStore-style query, a copy into the app's private folder, or a search of fixed
 * shared-document folders on external storage. launchMainActivity builds the next intent from
 * those lists, and onNewIntent appends to the same lists.
 */
package com.example.alldocumentreader.ui.actiivites.splash;

import app.ui.actions.ActionRunnable;
import app.ads4.SplashAdManager;
import app.splash.MergeSplashStep;
import app.splash.SplashBaseActivity;
import app.files2.FileSelectionViewModel;
import app.preload.MediaStoreHelper;
import model.FileItem;
import app.nativeads.NativeAdManager;
import app.util.CloseableUtil;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import app.util.FileFormatter;
import app.util.PdfFileUtils;
import app.util.StreamUtils;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.alldocumentreader.ui.actiivites.MainActivity;
import com.example.filereader.common.FileData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class SplashForMerge extends SplashBaseActivity {
    /**
     * Receives every URI from the stream extra in arrival order, including URIs that never produce
     * a FileData.
     */
    public final ArrayList uriList = new ArrayList();
    public Intent mainIntent;
    /**
     * Grows in step with selectedFileList: each resolved URI adds one FileData here and one
     * FileItem wrapping it there, so equal indexes name the same file.
     */
    public final ArrayList fileDataList = new ArrayList();
    public final ArrayList selectedFileList = new ArrayList();

    @Override
    public final void openNextScreen() {
        // Mode 0 is Context.MODE_PRIVATE; the restart key is cleared before any intent handling or
        // ad work starts.
        getSharedPreferences("activity_restart_file", 0).edit().putBoolean("activity_restart_key", false).apply();
        NativeAdManager.Companion.getInstance().isLoading = true;
        Intent intent = getIntent();
        // Parsing is synchronous and happens before loadAd is called.
        handleIncomingIntent(intent);
        loadAd("OW_SPLASH", new MergeSplashStep(this, 0));
    }

    public final void handleIncomingIntent(Intent intent) {
        // Only SEND_MULTIPLE is handled; any other action leaves all three lists empty, so
        // launchMainActivity then sends a bare MainActivity intent.
        if ("android.intent.action.SEND_MULTIPLE".equals(intent.getAction())) {
            List parcelableArrayListExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
            // A missing stream extra adds nothing.
            if (parcelableArrayListExtra != null) {
                for (Uri uri : (List<Uri>) parcelableArrayListExtra) {
                    ArrayList arrayList = this.uriList;
                    if (arrayList != null) {
                        arrayList.add(uri);
                    }
                    FileSelectionViewModel filesViewModel = getFileSelectionViewModel();
                    Intent appIntent = intent;
                    MediaStoreHelper mediaStoreHelper = filesViewModel.config;
                    String action = appIntent.getAction();
                    String type = appIntent.getType();
                    Log.d("de_check_action", "getFileFromExternalSource: " + action);
                    FileData fileData = null;
                    if ("android.intent.action.SEND_MULTIPLE".equals(action) && type != null) {
                        switch (type) {
                            case "application/pdf":
                            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                            case "application/vnd.ms-powerpoint":
                            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                            case "application/vnd.ms-excel":
                            case "text/plain":
                            case "application/msword":
                            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                                // Resolution depends on the authority: null goes to queryFileData,
                                // the downloads provider is copied into private storage, the two
                                // media-provider authorities are searched for on external storage,
                                // and any other authority goes to queryFileData.
                                ContentResolver contentResolver = getContentResolver();
                                String authority = uri.getAuthority();
                                if (authority == null) {
                                    fileData = mediaStoreHelper.queryFileData(this, uri);
                                } else if (authority.equals("com.android.providers.downloads.documents")) {
                                    if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                                        String[] strArr = new String[]{"_display_name"};
                                        // Only the display-name column is requested; the name is
                                        // all this branch uses.
                                        Cursor query = getContentResolver().query(uri, strArr, null, null, null);
                                        String str = null;
                                        if (query != null) {
                                            try {
                                                if (query.moveToFirst()) {
                                                    str = query.getString(query.getColumnIndexOrThrow("_display_name"));
                                                }
                                            } catch (Throwable th) {
                                                // Hands the cursor and the failure to
                                                // CloseableUtil.close and then rethrows; the normal
                                                // path below passes null instead.
                                                CloseableUtil.close(query, th);
                                                throw th;
                                            }
                                            CloseableUtil.close(query, null);
                                        }
                                        if (str != null) {
                                            // Keeps only the last path segment, so a name such as
                                            // "docs/a.pdf" becomes "a.pdf" and the copy lands
                                            // directly in the private folder.
                                            str = displayFileName(str);
                                        }
                                        // A null or empty name skips the copy, and fileData stays
                                        // null for this URI.
                                        if (str != null && str.length() != 0) {
                                            // Copy the downloaded document into the app's private folder
                                            File file = new File(getFilesDir(), "WhatsAppFiles");
                                            if (!file.exists()) {
                                                file.mkdirs();
                                            }
                                            // FileOutputStream truncates an existing file of the
                                            // same name, so sharing the same document again
                                            // replaces the earlier copy.
                                            File file2 = new File(file, str);
                                            try {
                                                InputStream openInputStream = getContentResolver().openInputStream(uri);
                                                if (openInputStream != null) {
                                                    try {
                                                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                                                        try {
                                                            // Copies with an 8192-byte buffer.
                                                            StreamUtils.copyStream(openInputStream, fileOutputStream, 8192);
                                                        } catch (Throwable th2) {
                                                            CloseableUtil.close(fileOutputStream, th2);
                                                            throw th2;
                                                        }
                                                        CloseableUtil.close(fileOutputStream, null);
                                                    } catch (Throwable th3) {
                                                        CloseableUtil.close(openInputStream, th3);
                                                        throw th3;
                                                    }
                                                    CloseableUtil.close(openInputStream, null);
                                                }
                                                // The FileData is built even when openInputStream
                                                // returned null; for a file that does not exist,
                                                // File.lastModified and File.length both return 0.
                                                String absolutePath = file2.getAbsolutePath();
                                                String name = file2.getName();
                                                String formatDate = FileFormatter.formatDate(file2.lastModified());
                                                String formatDate2 = FileFormatter.formatDate(file2.lastModified());
                                                String formatSize = FileFormatter.formatSize(file2.length());
                                                long lastModified = file2.lastModified();
                                                long length = file2.length();
                                                fileData = new FileData(0, absolutePath, name, formatDate, formatDate2, formatSize, 0L, lastModified, length, false, false, 1537, null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else if (authority.equals("com.whatsapp.w4b.provider.media") || authority.equals("com.whatsapp.provider.media")) {
                                    // WhatsApp content URIs: look the shared document up in WhatsApp's media folders
                                    Cursor query2 = contentResolver.query(uri, new String[]{"_display_name"}, null, null, null);
                                    if (query2 != null) {
                                        FileData foundFileData = null;
                                        try {
                                            if (query2.moveToFirst()) {
                                                // A null display name falls back to "unknown_file".
                                                String str2 = query2.getString(query2.getColumnIndexOrThrow("_display_name"));
                                                if (str2 == null) {
                                                    str2 = "unknown_file";
                                                }
                                                str2 = displayFileName(str2);
                                                // From API 30 the candidate folders sit under
                                                // Android/media/<package>; below it they sit at the
                                                // top level of external storage. There are six
                                                // candidates, a base, Sent and Private folder for
                                                // each of two providers, searched in list order, and
                                                // the first folder holding the name wins.
                                                File file3 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents") : new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Documents");
                                                File file4 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/Sent") : new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Documents/Sent");
                                                File file5 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/Private") : new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/WhatsApp Documents/Private");
                                                File file6 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp/Media/WhatsApp Documents") : new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/WhatsApp Business Documents");
                                                File file7 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp/Media/WhatsApp Documents/Sent") : new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/WhatsApp Business Documents/Sent");
                                                File file8 = Build.VERSION.SDK_INT >= 30 ? new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp/Media/WhatsApp Documents/Private") : new File(Environment.getExternalStorageDirectory(), "WhatsApp Business/Media/WhatsApp Business Documents/Private");
                                                for (File file9 : (List<File>) CollectionsKt.listOf(new File[]{file3, file4, file5, file6, file7, file8})) {
                                                    // A name without a dot has its type sniffed by
                                                    // detectFileType and is copied into the private
                                                    // folder with an extension added; for example
                                                    // "report" detected as "docx" becomes
                                                    // WhatsAppFiles/report.docx.
                                                    if (!StringsKt.contains(str2, ".", false)) {
                                                        File file10 = new File(file9, str2);
                                                        if (file10.exists()) {
                                                            String detectFileType = MediaStoreHelper.detectFileType(file10);
                                                            Log.d("xx_file", "handleWhatsAppUri: " + detectFileType);
                                                            File file11 = new File(getFilesDir(), "WhatsAppFiles");
                                                            if (!file11.exists()) {
                                                                file11.mkdirs();
                                                            }
                                                            String extension;
                                                            switch (detectFileType) {
                                                                case "pdf":
                                                                    extension = ".pdf";
                                                                    break;
                                                                case "txt":
                                                                    extension = ".txt";
                                                                    break;
                                                                case "docx":
                                                                    extension = ".docx";
                                                                    break;
                                                                case "pptx":
                                                                    extension = ".pptx";
                                                                    break;
                                                                case "xlsx":
                                                                    extension = ".xlsx";
                                                                    break;
                                                                // Any type not listed, including an unrecognized
                                                                // one, gets ".pdf".
                                                                default:
                                                                    extension = ".pdf";
                                                                    break;
                                                            }
                                                            File file12 = new File(file11, str2 + extension);
                                                            // The overwrite flag is true, so an earlier copy
                                                            // with the same name is replaced.
                                                            FilesKt.copyTo(file10, file12, true, 8192);
                                                            String absolutePath2 = file12.getAbsolutePath();
                                                            String name2 = file12.getName();
                                                            String formatDate3 = FileFormatter.formatDate(file12.lastModified());
                                                            String formatSize2 = FileFormatter.formatSize(file12.length());
                                                            long lastModified2 = file12.lastModified();
                                                            long lastModified3 = file12.lastModified();
                                                            long length2 = file12.length();
                                                            // Unlike the downloads branch, this FileData has an
                                                            // empty second date string and lastModified in the
                                                            // seventh slot instead of 0L.
                                                            foundFileData = new FileData(0, absolutePath2, name2, formatDate3, "", formatSize2, lastModified2, lastModified3, length2, false, false, 1537, null);
                                                            // Stops the folder search at the first match.
                                                            break;
                                                        }
                                                    } else {
                                                        // A name with a dot is used where it lies and is not
                                                        // copied.
                                                        File file13 = new File(file9, str2);
                                                        Log.d("de_target", "Checking directory: " + file9);
                                                        if (file13.exists()) {
                                                            // From API 30 the file is registered in MediaStore
                                                            // and described by querying the returned URI. The
                                                            // break runs even when the insert returns null, so
                                                            // later folders are not tried and the URI is
                                                            // skipped; for example, a hit in the first folder
                                                            // with a failed insert ends the search with no
                                                            // result.
                                                            if (Build.VERSION.SDK_INT >= 30) {
                                                                Uri insertMediaFile = MediaStoreHelper.insertIntoMediaStore(this, file13);
                                                                if (insertMediaFile != null) {
                                                                    Log.d("de_content_uri", "MediaStore URI: " + insertMediaFile);
                                                                    foundFileData = mediaStoreHelper.queryFileData(this, insertMediaFile);
                                                                }
                                                                break;
                                                            }
                                                            // Below API 30 the file is described directly from
                                                            // its absolute path.
                                                            String absolutePath3 = file13.getAbsolutePath();
                                                            String name3 = file13.getName();
                                                            String formatDate4 = FileFormatter.formatDate(file13.lastModified());
                                                            String formatSize3 = FileFormatter.formatSize(file13.length());
                                                            long lastModified4 = file13.lastModified();
                                                            long lastModified5 = file13.lastModified();
                                                            long length3 = file13.length();
                                                            foundFileData = new FileData(0, absolutePath3, name3, formatDate4, "", formatSize3, lastModified4, lastModified5, length3, false, false, 1537, null);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable th4) {
                                            CloseableUtil.close(query2, th4);
                                            throw th4;
                                        }
                                        CloseableUtil.close(query2, null);
                                        // When no folder holds the name, or the cursor has no row,
                                        // this stays null and the URI is skipped.
                                        fileData = foundFileData;
                                    }
                                } else {
                                    fileData = mediaStoreHelper.queryFileData(this, uri);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Only resolved files are kept, and both lists are appended together to keep
                    // their indexes aligned.
                    if (fileData != null) {
                        this.fileDataList.add(fileData);
                        this.selectedFileList.add(new FileItem(fileData, null));
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh intent on every call. Only the first FileData goes to the shortcut helper,
     * together with the "MERGE" tag, while the whole selection list travels as an extra.
     */
    public final void launchMainActivity() {
        this.mainIntent = new Intent(this, (Class<?>) MainActivity.class);
        List list = this.fileDataList;
        // The XOR with true is a plain negation, so this branch runs only when at least one file
        // was resolved; otherwise MainActivity starts with no extras.
        if (true ^ list.isEmpty()) {
            FileData fileData = (FileData) list.get(0);
            Intent intent = this.mainIntent;
            if (intent != null) {
                PdfFileUtils.addHomeScreenShortcut(intent, fileData, "MERGE");
            }
            Intent intent2 = this.mainIntent;
            if (intent2 != null) {
                // ArrayList is Serializable, so this resolves to the Serializable putExtra
                // overload.
                intent2.putExtra("SELECTED_FILE_LIST_KEY", this.selectedFileList);
            }
        }
        startActivity(this.mainIntent);
    }

    /**
     * Returns the final segment of the given name, with "." and ".." mapped to ""; for example
     * "a/b/c.pdf" gives "c.pdf".
     */
    private static String displayFileName(String name) {
        String base = new File(name).getName();
        return (".".equals(base) || "..".equals(base)) ? "" : base;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The lists are not cleared, so files from a later share are added after those already
        // collected. setIntent is not called, so getIntent keeps returning the launching intent.
        handleIncomingIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The delayed runnable is posted to the main looper 500 ms after resume, and only while an
        // interstitial ad is held.
        if (SplashAdManager.Companion.getInstance().interstitialAd != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(18, this), 500L);
        }
    }
}
