package com.ixsanex.android.filemanager.data.model.entity

/**
 * A drawer-menu child entry: with a switch, or showing the current language.
 */
data class MenuChild(
    val name: String,
    val hasSwitch: Boolean = false,
    val isLanguage: Boolean = false
)
