/*
 * Six categories of files: images, videos, music, APKs, downloads and recent ones.
 */
package com.ixsanex.android.filemanager.data.model.entity

enum class PagerType {
    IMAGE, VIDEO, MUSIC, APK, DOWNLOAD, RECENTLY
}
