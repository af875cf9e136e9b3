/*
 * Defines a parameterless callback that passes true to ApkFragment.onVisibleActionMode each time
 * it runs.
 */
package com.ixsanex.android.filemanager.ui.fragment

val showActionMode: () -> Unit = {
   ApkFragment.onVisibleActionMode(true)
}
