/*
 * No-argument callback that closes the host's dialog, if one is set, and then clears the view
 * model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DeleteClearDismiss(
    private val activity: FragmentActivity,
    private val fragment: ListFileFromAnalyticsFragment,
) : Function0<Unit> {
  /**
   * The cast throws ClassCastException if the activity is not a MainActivity.
   */
  override fun invoke() {
    // Dismiss loading dialog
    (activity as MainActivity).dialog?.dismiss()

    // Clear ViewModel
    fragment.mainViewModel.clearFileState()
    fragment.mainViewModel.clearData()
  }
}
