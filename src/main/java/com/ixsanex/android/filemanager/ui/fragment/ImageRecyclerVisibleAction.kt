/*
 * Callback that always calls ListImageFragment.onVisibleActionMode with true.
 */
package com.ixsanex.android.filemanager.ui.fragment

val onImageRecyclerVisibleAction: () -> Unit = {
    ListImageFragment.onVisibleActionMode(true)
}
