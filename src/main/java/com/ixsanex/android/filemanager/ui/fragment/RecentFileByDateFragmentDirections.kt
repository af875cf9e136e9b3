/*
 * Supplies argument-free navigation directions from the recent-files screen to the image preview
 * and folder details destinations, each wrapping an action id from R.id.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixsanex.android.filemanager.R

class RecentFileByDateFragmentDirections private constructor() {
  companion object {
    fun actionRecentFileFragmentToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRecentFileFragmentToImagePreviewFragment)

    fun actionRecentFileFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRecentFileFragmentToDetailsFolderFragment)
  }
}
