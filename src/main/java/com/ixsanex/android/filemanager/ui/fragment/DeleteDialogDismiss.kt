/*
 * Closes the dialog, then clears the view model's file state and data and the fragment's
 * selection; the adapter is not told of any change.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteDialogDismiss(
    private val activity: FragmentActivity,
    val fragment: ListImageFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
