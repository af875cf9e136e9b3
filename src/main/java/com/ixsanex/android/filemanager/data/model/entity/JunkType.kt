package com.ixsanex.android.filemanager.data.model.entity

/**
 * One kind of junk with its files; icon is anything Glide loads.
 */
data class JunkType(
    val typeName: String = "",
    val icon: Any? = null,
    val listFile: ArrayList<FileApp> = arrayListOf(),
    val isCanShowMore: Boolean = true,
    var isShowMore: Boolean = false,
    var slected: Boolean = false
)
