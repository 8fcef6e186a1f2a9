package app.data;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the reader's database helper ("wxiweiReader.db"); StartupTask opens it once per screen.
 */
public final class DatabaseHolder {
    public SQLiteOpenHelper helper;
}
