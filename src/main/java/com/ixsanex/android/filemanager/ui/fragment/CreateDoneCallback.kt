/*
 * Resets everything after a create: clears the view model's file state and data, closes the
 * activity's dialog, ends the adapter's action mode and empties the fragment's selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CreateDoneCallback(
    val fragment: ListImageFragment,
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
    }
}
