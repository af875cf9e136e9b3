/*
 * Builds argument-free navigation actions from the favorites screen to the folder details and
 * image preview destinations, each wrapping a single action id.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixsanex.android.filemanager.R

/**
 * The private constructor means callers use only the companion factories.
 */
class FavoriteFragmentDirections private constructor() {
  companion object {
    fun actionFavoriteFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFavoriteFragmentToDetailsFolderFragment)

    fun actionFavoriteFragmentToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionFavoriteFragmentToImagePreviewFragment)
  }
}
