/*
 * Reloads favorites with getFavoriteFile(true), clears shared file state and data, then undoes the
 * fragment's selection and dismisses the activity's dialog.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class FavoriteFileAction(private val fragment: ZipFragment,private val activity: FragmentActivity):()-> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before the clear below so the adapter still receives the filled list of selected
        // positions.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()
    }

}
