/*
 * A folder and its files; selected sits outside the constructor, so data-class equality ignores
 * it.
 */
package com.ixsanex.android.filemanager.data.model.entity

data class Folder(
    var id: Long = 0,
    var name: String = "",
    var path: String = "",
    var coverPath: String = "",
    var listFile: ArrayList<FileApp> = arrayListOf()
) {
    var selected: Boolean = false
}
