/*
 * Closes the favorites selection. It reloads favorites with the flag set, clears the shared file
 * state and data, and forgets the selected positions. It then dismisses MainActivity's dialog if
 * one is shown. The activity must be a MainActivity, or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class FavoriteSelectionDismiss(
    private val fragment: AudioFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {

        // -- REFRESH --
        fragment.mainViewModel.getFavoriteFile(true)

        // -- COMPLETED --
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()

        fragment.listPositionSelect.clear()

        (activity as MainActivity).dialog?.dismiss()

    }
}
