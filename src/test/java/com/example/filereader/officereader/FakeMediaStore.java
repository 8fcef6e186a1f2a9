package com.example.filereader.officereader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's media store as far as renaming a file needs it: rows found by their _data path,
 * and a new display name that renames the file on disk (keeping its extension, as MediaStore does).
 */
public class FakeMediaStore extends ContentProvider {
    private final Map<Long, File> rows = new LinkedHashMap<>();

    static FakeMediaStore install(File... files) {
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        FakeMediaStore store = Robolectric.buildContentProvider(FakeMediaStore.class).create(info).get();
        for (File file : files) {
            store.rows.put((long) store.rows.size() + 1, file);
        }
        return store;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID});
        for (Map.Entry<Long, File> row : rows.entrySet()) {
            if (args != null && row.getValue().getAbsolutePath().equals(args[0])) {
                cursor.addRow(new Object[] {row.getKey()});
            }
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        File file = rows.get(Long.parseLong(uri.getLastPathSegment()));
        String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        if (file == null || name == null) {
            return 0;
        }
        String extension = file.getName().substring(file.getName().lastIndexOf('.'));
        File renamed = new File(file.getParentFile(), name.contains(".") ? name : name + extension);
        if (!file.renameTo(renamed)) {
            return 0;
        }
        rows.put(Long.parseLong(uri.getLastPathSegment()), renamed);
        return 1;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
