package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the reader's database. Its tables (openedfiles, starredfiles, settings) are created with
 * CREATE TABLE IF NOT EXISTS by StartupTask right after opening, so there is nothing to do here.
 */
public final class ReaderDatabaseHelper extends SQLiteOpenHelper {

    public ReaderDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
