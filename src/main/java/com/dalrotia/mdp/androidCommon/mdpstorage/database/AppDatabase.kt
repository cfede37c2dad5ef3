package com.dalrotia.mdp.androidCommon.mdpstorage.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.BaseStringDao

/**
 * Util class to hold the single instance of database which is used for persisting data
 */
abstract class AppDatabase : RoomDatabase() {
    abstract val dao: BaseStringDao?

    companion object {
        // For Singleton instantiation
        private var instance: AppDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): AppDatabase {
            // Lazily built on the first call; @Synchronized keeps two threads from both seeing
            // null and building two instances.
            if (instance == null) {
                // Uses the application context so the cached instance does not hold on to the
                // Activity that first asked for it.
                instance = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "mainDatabase.db")
                        .build();
            }
            return instance as AppDatabase
        }
    }
}
