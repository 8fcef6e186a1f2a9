/*
 * Runnable with three jobs picked by mode. Mode 0 opens the local database and creates its tables,
 * then resolves the document from the launch intent. A typed VIEW intent has its office or text
 * content copied into app storage; otherwise the uri and name extras are read. It then calls
 * loadDocument. Mode 1 dispatches one action to the reader context, and any other mode hides a
 * visible search bar and brings back the toolbar. Mode 0 sets launchIntent, databaseHolder,
 * fileName, fileUri and currentFile on the activity, which later listeners read.
 */
package app.reader.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.data.DatabaseHolder;
import app.db.ReaderDatabaseHelper;
import app.util.FileDataFactory;

import com.example.filereader.fc.util.IOUtils;
import com.example.filereader.officereader.AllFilesAppActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;

public final class StartupTask implements Runnable {

    public final int mode;
    public final AllFilesAppActivity activity;

    public StartupTask(AllFilesAppActivity allFilesAppActivity, int i) {
        this.mode = i;
        this.activity = allFilesAppActivity;
    }

    @Override
    public final void run() {
        String path = null;
        AllFilesAppActivity allFilesAppActivity = this.activity;
        switch (mode) {
            case 0:
                ExecutorService executorService = AllFilesAppActivity.executorService;
                // The intent is cached on the activity because the branches below read
                // launchIntent.
                allFilesAppActivity.launchIntent = allFilesAppActivity.getIntent();
                Context applicationContext = allFilesAppActivity.getApplicationContext();
                DatabaseHolder databaseHolder = new DatabaseHolder();
                if (databaseHolder.helper == null) {
                    SQLiteOpenHelper readerDatabaseHelper = new ReaderDatabaseHelper(applicationContext, "wxiweiReader.db", null, 1);
                    databaseHolder.helper = readerDatabaseHelper;
                    // getWritableDatabase opens or creates the database file; the IF NOT EXISTS
                    // clauses leave existing tables and rows untouched on later runs.
                    SQLiteDatabase writableDatabase = readerDatabaseHelper.getWritableDatabase();
                    if (writableDatabase != null) {
                        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS openedfiles ('name' VARCHAR(50))");
                        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS starredfiles ('name' VARCHAR(50))");
                        writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS settings ('count' VARCHAR(50))");
                    }
                }
                allFilesAppActivity.databaseHolder = databaseHolder;
                String action = allFilesAppActivity.launchIntent.getAction();
                String type = allFilesAppActivity.launchIntent.getType();
                // A VIEW intent whose type is not in the list below skips both branches and
                // reaches loadDocument with fileUri unchanged.
                if ("android.intent.action.VIEW".equals(action) && type != null) {
                    Log.e("pppppp", "Exception:init if");
                    // Accepted types are the binary and Open XML word-processing, presentation and
                    // spreadsheet formats, plus text/plain.
                    if (type.equals("application/msword") || type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") || type.equals("application/vnd.ms-powerpoint") || type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") || type.equals("application/vnd.ms-excel") || type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") || type.equals("text/plain")) {
                        Uri data = allFilesAppActivity.launchIntent.getData();
                        StringBuilder sb = new StringBuilder(".");
                        String extension;
                        // Content uris get the extension from the resolver's MIME type, so
                        // text/plain yields txt; other schemes take it from the path. If no
                        // extension is found, appending a null String adds the letters null,
                        // making the suffix .null.
                        if (data.getScheme().equals("content")) {
                            extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(allFilesAppActivity.getContentResolver().getType(data));
                        } else {
                            String filePath = data.getPath();
                            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(filePath)).toString());
                        }
                        sb.append(extension);
                        String suffix = sb.toString();
                        String name = data.getPath();
                        // 47 is the character '/', so the name is the last path segment:
                        // /docs/report.docx gives report.docx, and a path with no slash gives a
                        // null name.
                        int lastIndexOf = name.lastIndexOf((char) 47);
                        if (lastIndexOf != -1) {
                            name = name.substring(lastIndexOf + 1);
                        } else {
                            name = null;
                        }
                        allFilesAppActivity.fileName = name;
                        if (!TextUtils.isEmpty(name)) {
                            File filesDir = allFilesAppActivity.getFilesDir();
                            // The copy is named fileName plus suffix, so report.docx with suffix
                            // .docx is stored as report.docx.docx in filesDir.
                            File file = new File(filesDir, allFilesAppActivity.fileName + suffix);
                            // try-with-resources closes both streams even when copying fails; on
                            // failure the partial copy is deleted.
                            try (InputStream openInputStream = allFilesAppActivity.getContentResolver().openInputStream(data)) {
                                if (openInputStream != null) {
                                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                        IOUtils.copy2(openInputStream, fileOutputStream);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                file.delete();
                            } catch (Exception e) {
                                Log.i("pppppp", "Home: enter copy" + e);
                                e.printStackTrace();
                                file.delete();
                            }
                            path = file.getAbsolutePath();
                        }
                        // fileUri holds the absolute path of the local copy as a string.
                        allFilesAppActivity.fileUri = String.valueOf(Uri.parse(path));
                    }
                } else if (allFilesAppActivity.launchIntent != null) {
                    // These extras are read when the intent is not a typed VIEW intent.
                    allFilesAppActivity.fileUri = allFilesAppActivity.getIntent().getStringExtra("KEY_SELECTED_FILE_URI");
                    allFilesAppActivity.fileName = allFilesAppActivity.getIntent().getStringExtra("KEY_SELECTED_FILE_NAME");
                    String str = allFilesAppActivity.fileUri;
                    // the extracted extension is not used
                    if (str != null && str.lastIndexOf(".") != -1) {
                        str.substring(str.lastIndexOf("."));
                    }
                    // Without a path or name, loadDocument reports the error or finds the name.
                    if (allFilesAppActivity.fileUri != null && allFilesAppActivity.fileName != null) {
                        allFilesAppActivity.currentFile = FileDataFactory.create(allFilesAppActivity, allFilesAppActivity.fileUri, allFilesAppActivity.fileName);
                    }
                    // is_ow defaults to false when the extra is missing.
                    allFilesAppActivity.isOw = allFilesAppActivity.getIntent().getBooleanExtra("is_ow", false);
                }
                try {
                    // Any exception from loadDocument is swallowed, so a failed load does not
                    // escape this task.
                    allFilesAppActivity.loadDocument();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                allFilesAppActivity.readerContext.dispatchAction(536870942, null);
                return;
            default:
                // Nothing happens unless the search bar is visible; searchShown is cleared before
                // the views swap, so the flag matches the screen.
                if (allFilesAppActivity.searchBar.getVisibility() == View.VISIBLE) {
                    allFilesAppActivity.searchShown = false;
                    AllFilesAppActivity.showView(allFilesAppActivity.toolbar);
                    AllFilesAppActivity.hideView(allFilesAppActivity.searchBar);
                    return;
                }
                return;
        }
    }
}
