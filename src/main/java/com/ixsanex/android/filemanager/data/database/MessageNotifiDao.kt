/*
 * Room access to caught notifications, observed newest first by postTime.
 * deleteByPackageAndContent removes every row matching both package and text, so duplicates go
 * together; clearAll empties the table.
 */
package com.ixsanex.android.filemanager.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import kotlinx.coroutines.flow.Flow

@Dao
interface MessageNotifiDao {
    @get:Query("SELECT * FROM MessageNotifi ORDER BY postTime DESC")
    val all: Flow<List<MessageNotifi>>

    @Insert
    suspend fun insert(message: MessageNotifi)

    @Query("DELETE FROM MessageNotifi WHERE packageName = :packageName AND content = :content")
    suspend fun deleteByPackageAndContent(packageName: String, content: String)

    @Query("DELETE FROM MessageNotifi")
    suspend fun clearAll()
}
