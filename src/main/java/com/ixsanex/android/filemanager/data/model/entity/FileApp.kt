package com.ixsanex.android.filemanager.data.model.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A file as the lists show it; also the row of the favourites table.
 */
@Entity(tableName = "favorite")
data class FileApp(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var path: String = "",
    var type: String = "",
    var size: Long = 0,
    var dateModified: Long = 0,
    var extension: String = "",
    var title: String = ""
) : Serializable {
    @Ignore
    var isSelected: Boolean = false

    @Ignore
    var favorite: Boolean = false
}
