/*
 * Implements the confirm callback for renaming the item at a fixed position, showing the loading
 * dialog while the view model applies the name. On success it resets state, updates the media
 * store and the adapter row. On error it only closes the dialog and resets state.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class RenameListener(
    private val fragment: ApkFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(gesture: Boolean, name: String) {
        // When gesture is false, nothing is renamed.
        if (gesture) {
            fragment.mainViewModel.setName(
                name = name,
                onLoading = { (activity as MainActivity).dialogLoading() },
                onHandlingRename = {
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.listPositionSelect.clear()

                    fragment.mainViewModel.updateMediaStore(name)
                    fragment.adapter?.onRenameFile(
                        name = name,
                        position = position
                    )
                },
                onUnknownError = {
                    (activity as MainActivity).dialog?.dismiss()
                    fragment.mainViewModel.clearFileState()
                    fragment.mainViewModel.clearData()
                    fragment.listPositionSelect.clear()
                }
            )
        }
    }
}
