package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteFileDismiss(
    private val fragment: ListFileFromAnalyticsFragment,
    private val activity: FragmentActivity,
) : Function0<Unit> {
  /**
   * The selected positions go to onDeleteFile as they are, and are cleared after it.
   */
  override fun invoke() {
    fragment.mainViewModel.clearFileState()
    fragment.mainViewModel.clearData()

    // Dismiss loading dialog
    (activity as MainActivity).dialog?.dismiss()

    // Delete file on adapter
    fragment.adapter.onDeleteFile(
        fragment.listPositionSelected,
    )
    fragment.listPositionSelected.clear()
  }
}
