/*
 * Lazily builds one Room database backed by "globalListDatabase.db" and hands that same instance
 * to every later getDatabase call.
 */
package com.dalrotia.mdp.androidCommon.mdpstorage.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.data.dao.BaseStringDao

abstract class GlobalListDatabase : RoomDatabase() {
    abstract val dao: BaseStringDao?

    companion object {
        // For Singleton instantiation
        private var instance: GlobalListDatabase? = null
        // The lock is the companion object, so two threads making the first call at once cannot
        // each build a database.
        @Synchronized
        fun getDatabase(context: Context): GlobalListDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(context.applicationContext, GlobalListDatabase::class.java, "globalListDatabase.db")
                        .build();
            }
            return instance as GlobalListDatabase
        }
    }
}
