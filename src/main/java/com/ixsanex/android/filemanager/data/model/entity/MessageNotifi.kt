package com.ixsanex.android.filemanager.data.model.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A notification caught by the notification listener.
 */
@Entity
data class MessageNotifi(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var packageName: String = "",
    var content: String = "",
    var title: String = "",
    var postTime: Long = 0,
    var applicationName: String = "",
    var notificationID: Int = 0,
    var keyNotification: String = ""
)
