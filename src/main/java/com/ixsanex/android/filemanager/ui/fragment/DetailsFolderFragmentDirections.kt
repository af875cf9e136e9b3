/*
 * Builds the navigation actions that leave the folder details screen. Each factory wraps one
 * action id in ActionOnlyNavDirections, so the destination receives no arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixsanex.android.filemanager.R

/**
 * The private constructor means callers use only the companion functions and never create an
 * instance.
 */
class DetailsFolderFragmentDirections private constructor() {
    companion object {
        fun actionDetailsFolderFragmentToImagePreviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionDetailsFolderFragmentToImagePreviewFragment)

        fun actionDetailsToPdfFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionDetailsToPdfFragment)

        fun actionDetailsFolderFragmentToTextFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionDetailsFolderFragmentToTextFragment)
    }
}
