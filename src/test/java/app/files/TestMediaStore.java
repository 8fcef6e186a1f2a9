package app.files;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;

/**
 * The device's MediaStore for tests: a "media" provider over one SQLite table of files (path,
 * display name, MIME type, size, date), queried with the app's own selection and ORDER BY.
 */
public class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, _size INTEGER, date_modified INTEGER)");
        return true;
    }

    /** Registers a fresh media store and returns it. */
    public static TestMediaStore install() {
        return Robolectric.setupContentProvider(TestMediaStore.class, "media");
    }

    /** Writes a file of the given size into dir, dated seconds since the epoch, and lists it. */
    public File add(File dir, String name, String mime, int size, long dateSeconds) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return add(file, mime, dateSeconds);
    }

    /** Lists a file already written, dated seconds since the epoch. */
    public File add(File file, String mime, long dateSeconds) {
        String name = file.getName();
        int size = (int) file.length();
        file.setLastModified(dateSeconds * 1000);
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("mime_type", mime);
        values.put("_size", size);
        values.put("date_modified", dateSeconds);
        db.insert("files", null, values);
        return file;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the files table holds documents; the images and video tables are empty.
        if (!uri.getPath().contains("/file")) {
            return db.query("files", projection, "0", null, null, null, null);
        }
        return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", selection, selectionArgs);
    }

    /**
     * As MediaStore does for a file row: a new display name renames the file on disk, keeping the
     * extension of its type when the name has none.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String id = uri.getLastPathSegment();
        if (id != null && id.matches("\\d+")) {
            selection = "_id = ?";
            selectionArgs = new String[] {id};
        }
        String name = values.getAsString("_display_name");
        if (name != null && !values.containsKey("_data")) {
            try (Cursor row = db.query("files", new String[] {"_data"}, selection, selectionArgs, null, null, null)) {
                if (row.moveToFirst()) {
                    File old = new File(row.getString(0));
                    String extension = old.getName().substring(old.getName().lastIndexOf('.'));
                    if (!name.contains(".")) {
                        name = name + extension;
                    }
                    File renamed = new File(old.getParentFile(), name);
                    if (!old.renameTo(renamed)) {
                        throw new IllegalStateException("rename failed: " + old);
                    }
                    values = new ContentValues(values);
                    values.put("_display_name", name);
                    values.put("_data", renamed.getAbsolutePath());
                }
            }
        }
        return db.update("files", values, selection, selectionArgs);
    }
}
