/*
 * Holds the two process-wide database references that the store classes read before each DAO call.
 * The setters reject null. The getters throw UninitializedPropertyAccessException while a field is
 * still unset, and the stores catch and log that exception.
 */
package app.storage.bridge;

import com.dalrotia.mdp.androidCommon.mdpstorage.database.AppDatabase;
import com.dalrotia.mdp.androidCommon.mdpstorage.database.GlobalListDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseHolder {
    /**
     * Public, so direct assignment is possible, but that skips the non-null check the setter
     * applies.
     */
    public static AppDatabase appDatabase;
    public static GlobalListDatabase globalListDatabase;

    public static final AppDatabase getAppDatabase() {
        AppDatabase database = appDatabase;
        if (database == null) {
            // For an unset field, throwUninitializedPropertyAccessException throws; the null
            // return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appDatabase");
            return null;
        }
        return database;
    }

    public static final GlobalListDatabase getGlobalListDatabase() {
        // Same pattern as getAppDatabase: an unset field throws rather than returning null.
        GlobalListDatabase database = globalListDatabase;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalListDatabase");
            return null;
        }
        return database;
    }

    public static final void setAppDatabase(AppDatabase database) {
        // Kotlin's non-null check throws on a null argument, so the field can only be set to a
        // real instance through this method.
        Intrinsics.checkNotNullParameter(database, "<set-?>");
        appDatabase = database;
    }

    public static final void setGlobalListDatabase(GlobalListDatabase database) {
        Intrinsics.checkNotNullParameter(database, "<set-?>");
        globalListDatabase = database;
    }
}
