/*
 * Runs when a delete fails: it closes the dialog, resets the view model state and empties the
 * selection, leaving the list and the adapter unchanged.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteFailed(
    private val activity: FragmentActivity,
    private val audioFragment: AudioFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        audioFragment.apply {
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            listPositionSelect.clear()
        }
    }
}
