/*
 * Runs after a copy completes: it refreshes the media store, ends action mode, closes the dialog
 * and resets the view model state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyDone(
    private val audioFragment: AudioFragment,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            mainViewModel.refreshMediaStore()
            adapter?.onClearActionMode()
            // this@CopyDone selects this class's activity field rather than the fragment's own
            // activity inside apply.
            this@CopyDone.activity.dialog?.dismiss()
            mainViewModel.clearFileState()
            mainViewModel.clearData()
        }
    }
}
