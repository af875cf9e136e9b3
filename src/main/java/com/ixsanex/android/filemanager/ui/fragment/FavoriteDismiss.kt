/*
 * Runs after a favorite change: reloads favorites with getFavoriteFile(true), resets view-model
 * state, empties the selection and dismisses the dialog, leaving the adapter untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteDismiss(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
