/*
 * Runs when a rename fails: it closes the dialog and resets the view model state, leaving the
 * adapter and the selection unchanged.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameFailed(
    private val activity: FragmentActivity,
    private val audioFragment: AudioFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        audioFragment.apply {
            mainViewModel.clearFileState()
            mainViewModel.clearData()
        }
    }
}
