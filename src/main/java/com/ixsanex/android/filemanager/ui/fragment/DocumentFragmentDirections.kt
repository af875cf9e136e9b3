/*
 * Builds navigation actions that leave the document screen for the folder details, text and PDF
 * viewer destinations; each carries only its action id, with no arguments.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixsanex.android.filemanager.R

/**
 * The constructor is private, so callers use the companion functions only.
 */
class DocumentFragmentDirections private constructor() {
    companion object {
        fun actionDocumentFragmentToDetailsFolderFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionDocumentFragmentToDetailsFolderFragment)
        }

        fun actionDocumentFragmentToTextFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionDocumentFragmentToTextFragment)
        }

        fun actionDocumentFragmentToPdfViewerFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.actionDocumentFragmentToPdfViewerFragment)
        }
    }
}
