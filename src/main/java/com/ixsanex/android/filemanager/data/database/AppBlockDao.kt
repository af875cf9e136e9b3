/*
 * Room access to the blocked-apps table: a Flow of all rows, an insert that replaces any row with
 * the same package name, and a delete by primary key.
 */
package com.ixsanex.android.filemanager.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixsanex.android.filemanager.data.model.entity.AppBlock
import kotlinx.coroutines.flow.Flow

@Dao
interface AppBlockDao {
    @get:Query("SELECT * FROM AppBlock")
    val all: Flow<List<AppBlock>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(appBlock: AppBlock)

    @Delete
    suspend fun delete(appBlock: AppBlock)
}
