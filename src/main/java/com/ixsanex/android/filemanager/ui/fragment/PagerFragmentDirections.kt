/*
 * Supplies argument-free NavDirections for the five navigation actions leaving the pager fragment.
 * Each one wraps a generated action id in ActionOnlyNavDirections, whose argument bundle is empty.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixsanex.android.filemanager.R

/**
 * With a private constructor, the class is used only through its companion functions, each of
 * which builds a new directions object per call.
 */
class PagerFragmentDirections private constructor() {
  companion object {
    fun actionPagerFragmentToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToImagePreviewFragment)

    fun actionPagerFragmentToListFileFromFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToListFileFromFolderFragment)

    fun actionPagerFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToDetailsFolderFragment)

    fun actionPagerFragmentToPdfFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToPdfFragment)

    fun actionPagerFragmentToTextFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPagerFragmentToTextFragment)
  }
}
