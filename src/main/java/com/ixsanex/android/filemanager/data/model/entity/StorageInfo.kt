/*
 * Holds storage figures exactly as given; usedStoragePercent is stored, not derived from the byte
 * counts.
 */
package com.ixsanex.android.filemanager.data.model.entity

data class StorageInfo(
    val usedStoragePercent: Int,
    val fileCount: Int,
    val usedStorage: Long,
    val totalStorage: Long
)
