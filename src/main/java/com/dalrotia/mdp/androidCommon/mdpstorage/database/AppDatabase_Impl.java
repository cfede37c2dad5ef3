package com.dalrotia.mdp.androidCommon.mdpstorage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.data.dao.BaseStringDao;
import app.data.dao.BaseStringDaoImpl;
import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation of AppDatabase (what Room's annotation processor would generate; the build
 * runs none): one table, baseStringEntity (mainKey, value), read through BaseStringDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile BaseStringDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `baseStringEntity` (`mainKey` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`mainKey`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `baseStringEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "AppDatabase", "AppDatabase");
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context).name(configuration.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "baseStringEntity");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `baseStringEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public BaseStringDao getDao() {
        if (dao == null) {
            synchronized (this) {
                if (dao == null) {
                    dao = new BaseStringDaoImpl(this);
                }
            }
        }
        return dao;
    }
}
