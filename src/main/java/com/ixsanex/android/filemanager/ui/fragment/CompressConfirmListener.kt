/*
 * When the name prompt is accepted, asks the fragment's view model to compress under the entered
 * name, with the activity's loading dialog shown through onLoading. Success and unknown error
 * reset in the same way: view model state and data cleared, dialog dismissed, selected positions
 * emptied and multi-select turned off.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CompressConfirmListener(
        val fragment: AnalyticsFragment,
        private val activity: FragmentActivity
): Function2<Boolean, String, Unit> {
    /**
     * A false acceptClicked returns without effect; the activity must be a MainActivity, or the
     * casts inside the callbacks throw ClassCastException.
     */
    override operator fun invoke(acceptClicked: Boolean, newName: String) {
        if (acceptClicked) {
            fragment.mainViewModel.compressFile(
                    newName,
                    onLoading = { (activity as MainActivity).dialogLoading() },
                    onCompress = {
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.listPositionSelected.clear()
                        fragment.duplicateFileAdapter.multiSelect(false)
                    },
                    onUnknownError = { result ->
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.listPositionSelected.clear()
                        fragment.duplicateFileAdapter.multiSelect(false)
                        result?.also {
                            // The toast appears only when the error result is non-null.
                            activity.toast(it)
                        }
                    }
            )
        }
    }
}
