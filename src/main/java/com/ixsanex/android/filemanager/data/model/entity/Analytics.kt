package com.ixsanex.android.filemanager.data.model.entity

/**
 * Storage by kind; each kind is "bytes-count".
 */
data class Analytics(
    val image: String,
    val video: String,
    val music: String,
    val app: String,
    val other: String,
    val used: Long,
    val total: Long
)
