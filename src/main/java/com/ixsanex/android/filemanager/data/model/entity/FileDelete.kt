package com.ixsanex.android.filemanager.data.model.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A file in the recycle bin: where it is kept now and where it came from.
 */
@Entity
data class FileDelete(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var name: String = "",
    var size: Long = 0,
    var dateModified: Long = 0,
    var currentPath: String = "",
    var originPath: String = ""
) {
    @Ignore
    var isSelected: Boolean = false
}
