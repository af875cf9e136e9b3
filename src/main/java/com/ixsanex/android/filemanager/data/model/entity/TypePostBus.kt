package com.ixsanex.android.filemanager.data.model.entity

/** EventBus event: whether recent files are shown. */
data class TypePostBus(val isRecent: Boolean)
