package com.ixsanex.android.filemanager.data.model.entity

import androidx.annotation.DrawableRes

/**
 * A drawer-menu entry: whether it opens a list of children, and whether a divider follows it.
 */
data class MenuGroup(
    @DrawableRes val icon: Int,
    val name: String,
    val hasChild: Boolean = false,
    val hasDivider: Boolean = false
)
