/*
 * Undoes a selection in one call: clears the view model's file state and data, dismisses the
 * activity's dialog, empties the selected positions and turns off multi-select, the same steps the
 * compress listener runs afterwards.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ResetSelectionAction(
        val fragment: AnalyticsFragment,
        private val activity: FragmentActivity
): Function0<Unit> {
    override operator fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelected.clear()
        fragment.duplicateFileAdapter.multiSelect(false)
    }
}
