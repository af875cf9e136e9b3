/*
 * Callback run once an audio delete finishes: it resets the view model state, removes the selected
 * rows from the adapter, empties the selection and closes the activity's dialog, if one is open.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class AudioDeleteDone(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            // The adapter gets listPositionSelect before the next line clears it, so it still sees
            // the rows to remove.
            adapter?.onDeleteFile(listPositionSelect)
            listPositionSelect.clear()
            (this@AudioDeleteDone.activity as MainActivity).dialog?.dismiss()
        }
    }
}
