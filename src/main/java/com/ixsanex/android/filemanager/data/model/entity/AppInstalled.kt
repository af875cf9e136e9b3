/*
 * An installed app as listed: its label, package name and an optional icon.
 */
package com.ixsanex.android.filemanager.data.model.entity

import android.graphics.drawable.Drawable

data class AppInstalled(
    val name: String,
    val packageName: String,
    val icon: Drawable?
)
