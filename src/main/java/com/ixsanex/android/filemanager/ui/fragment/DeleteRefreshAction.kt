/*
 * Post-delete cleanup of the media store, the selection and the view model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class DeleteRefreshAction(private val fragment: RecentFragment) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        // The adapter takes listSelected here, so this must run before the clear below.
        fragment.adapter.deleteFile(fragment.listSelected)
        fragment.listSelected.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
