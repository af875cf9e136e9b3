/*
 * Closes the activity's dialog, then resets the main view model's file state and data and empties
 * the selected positions, without touching the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissAndClear(
    private val activity: FragmentActivity,
    private val fragment: DetailsFolderFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelected.clear()
    }
}
