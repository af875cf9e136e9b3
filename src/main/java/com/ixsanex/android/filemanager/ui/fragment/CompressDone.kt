/*
 * Runs after compression succeeds: it resets the view model, closes the dialog, ends action mode
 * and empties the audio fragment's selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CompressDone(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            // The activity passed in must be a MainActivity, or the cast two lines down throws
            // ClassCastException.
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            (this@CompressDone.activity as MainActivity).dialog?.dismiss()
            adapter?.onClearActionMode()
            listPositionSelect.clear()
        }
    }
}
