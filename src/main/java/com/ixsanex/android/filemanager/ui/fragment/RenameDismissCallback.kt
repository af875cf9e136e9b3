/*
 * Closes the rename dialog and clears the fragment's selection and the view model's file state and
 * data, without telling the adapter about any change.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RenameDismissCallback(
    val activity: FragmentActivity,
    val fragment: ListImageFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
