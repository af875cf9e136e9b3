/*
 * Room access to the hidden-files table: observe all rows, insert one, update the row with the
 * same id, or delete a batch matched by primary key.
 */
package com.ixsanex.android.filemanager.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import kotlinx.coroutines.flow.Flow

@Dao
interface FileHideDao {
    @get:Query("SELECT * FROM FileHide")
    val all: Flow<List<FileHide>>

    @Insert
    suspend fun insert(file: FileHide)

    @Update
    suspend fun update(file: FileHide)

    @Delete
    suspend fun delete(files: List<FileHide>)
}
