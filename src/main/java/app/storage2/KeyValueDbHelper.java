/*
 * Opens a named, versioned SQLite database for KeyValueStore and supplies the "key" and "value"
 * column names used in its queries. Its onCreate and onUpgrade only check for null, so the helper
 * creates no tables and changes nothing when the version rises.
 */
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyValueDbHelper extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion(null);

    private static final String keyColumn = "key";

    private static final String valueColumn = "value";

    public KeyValueDbHelper(Context context, String dbName, int dbVersion) {
        // A null cursor factory gives the default cursors. super must run first, so the null
        // checks come after it.
        super(context, dbName, null, dbVersion);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dbName, "dbName");
    }

    public static final String getKeyColumn() {
        return keyColumn;
    }

    public static final String getValueColumn() {
        return valueColumn;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
    }


    /**
     * Forwards to the static getters. The marker constructor is how the public instance is built,
     * and the private constructor stops any other instance being made.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final String getKeyColumn() {
            return KeyValueDbHelper.getKeyColumn();
        }

        public final String getValueColumn() {
            return KeyValueDbHelper.getValueColumn();
        }
    }
}
