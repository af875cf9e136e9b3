/*
 * Room access to the favourites table, whose rows are FileApp. find needs path, type and name all
 * to match and returns null when nothing does; insert replaces on a primary-key conflict.
 */
package com.ixsanex.android.filemanager.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @get:Query("SELECT * FROM favorite")
    val all: Flow<List<FileApp>>

    /** Called from the main thread (image preview), hence not suspending. */
    @Query("SELECT * FROM favorite WHERE path = :path AND type = :type AND name = :name LIMIT 1")
    fun find(path: String, type: String, name: String): FileApp?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: FileApp)

    @Delete
    suspend fun delete(file: FileApp)
}
