package com.ixsanex.android.filemanager.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An app whose notifications are blocked.
 */
@Entity
data class AppBlock(
    @PrimaryKey var packageName: String
)
