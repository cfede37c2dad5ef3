package app.storage2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads string values by key from tables in a SQLite database; open must be called before any read
 * or drop has an effect.
 */
public final class KeyValueStore {

    private final KeyValueDbHelper dbHelper;

    private final String[] columns;

    public KeyValueStore(Context context, String dbName, int dbVersion) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        this.dbHelper = new KeyValueDbHelper(context, dbName, dbVersion);
        this.columns = new String[]{KeyValueDbHelper.Companion.getKeyColumn(), KeyValueDbHelper.Companion.getValueColumn()};
    }

    public final void close() {
        this.dbHelper.close();
    }

    /**
     * Does nothing until open has set the database.
     */
    public final void dropTable(String tableName) {
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        SQLiteDatabase db = this.database;
        if (db != null) {
            // Quotes inside the name are doubled so it stays one quoted identifier.
            db.execSQL("DROP TABLE IF EXISTS '" + tableName.replace("'", "''") + '\'');
        }
    }

    /**
     * Keys are matched in upper case, so stored keys must be upper case to be found.
     */
    @SuppressLint({"DefaultLocale"})
    public final String getValue(String key, String tableName) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(tableName, "tableName");
        String upperKey = key.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperKey, "this as java.lang.String).toUpperCase()");
        // Empty string is returned when the database is not open, no row matches, or a database
        // error is logged.
        String value = "";
        try {
            SQLiteDatabase db = this.database;
            if (db != null) {
                Cursor cursor = db.query(tableName, this.columns, KeyValueDbHelper.Companion.getKeyColumn() + " = ?", new String[]{upperKey}, null, null, null);
                try {
                    // With several matches only the first row's value is returned.
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0 && !cursor.isNull(1)) {
                        // Index 1 is the value column, following the order set in columns.
                        value = cursor.getString(1);
                        Intrinsics.checkNotNullExpressionValue(value, "{\n                    cu…ring(1)\n                }");
                    }
                } finally {
                    cursor.close();
                }
                return value;
            }
        } catch (IllegalStateException e) {
            Logger.logException(e);
        } catch (SQLiteDiskIOException e) {
            Logger.logException(e);
        } catch (SQLException e) {
            Logger.logException(e);
        }
        return value;
    }

    /**
     * Must run before getValue or dropTable; until then both do nothing.
     */
    public final void open() {
        this.database = this.dbHelper.getWritableDatabase();
    }

    private SQLiteDatabase database;

}
