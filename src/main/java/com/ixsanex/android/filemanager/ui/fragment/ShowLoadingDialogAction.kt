package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Casts the host to MainActivity and opens its loading dialog; any other host type throws.
 */
class ShowLoadingDialogAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
