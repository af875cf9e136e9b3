/*
 * Room access to the recycle-bin table: observe all rows, insert one, delete a batch matched by
 * primary key, or empty the table with clearAll.
 */
package com.ixsanex.android.filemanager.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import kotlinx.coroutines.flow.Flow

@Dao
interface FileDeleteDao {
    @get:Query("SELECT * FROM FileDelete")
    val all: Flow<List<FileDelete>>

    @Insert
    suspend fun insert(file: FileDelete)

    @Delete
    suspend fun delete(files: List<FileDelete>)

    @Query("DELETE FROM FileDelete")
    suspend fun clearAll()
}
