/*
 * Callback run after a favorite action on the audio list: it refetches favorites through
 * getFavoriteFile(true), resets the view model state, unselects the rows, closes the dialog and
 * leaves action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class AudioFavoriteDone(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            mainViewModel.getFavoriteFile(true)
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            // Unselecting reads listPositionSelect, so it has to run before the clear below.
            adapter?.unSelectedListPosition(listPositionSelect)
            (this@AudioFavoriteDone.activity as MainActivity).dialog?.dismiss()
            listPositionSelect.clear()
            adapter?.onClearActionMode()
        }
    }
}
