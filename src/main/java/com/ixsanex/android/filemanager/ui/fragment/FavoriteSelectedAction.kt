/*
 * Finishes a favorite action by requesting favorites from mainViewModel, clearing its state,
 * unselecting the chosen rows, dismissing MainActivity's dialog and ending action mode.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteSelectedAction(private val fragment: DocumentFragment, private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before the clear below so the adapter still receives the selected positions.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()
    }
}
