/*
 * Exposes the navigation action from the zip screen to the details folder screen as argument-free
 * NavDirections, with no instances allowed.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixsanex.android.filemanager.R

class ZipFragmentDirections private constructor() {
    companion object {
        fun actionZipFragmentToDetailsFolderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionZipFragmentToDetailsFolderFragment)
    }
}
