/*
 * Room database with five tables, one per listed entity, and one DAO accessor for each.
 * getInstance builds the database once per process: double-checked locking on the companion, with
 * a volatile field so other threads see the finished instance.
 */
package com.ixsanex.android.filemanager.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.ixsanex.android.filemanager.data.model.entity.AppBlock
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi

/**
 * With version 1 and exportSchema false, no schema file is written; changing an entity needs a
 * version bump and a migration, or Room fails when it opens the database.
 */
@Database(
    entities = [FileApp::class, FileHide::class, FileDelete::class, MessageNotifi::class, AppBlock::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract val messageNotification: MessageNotifiDao
    abstract val appBlock: AppBlockDao
    abstract val favorite: FavoriteDao
    abstract val fileDelete: FileDeleteDao
    abstract val fileHide: FileHideDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** The favourite lookup runs on the main thread, so main-thread queries are allowed. */
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // This second null check stops two threads that both saw null from building two
            // databases; applicationContext keeps no activity alive.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "file_manager.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
