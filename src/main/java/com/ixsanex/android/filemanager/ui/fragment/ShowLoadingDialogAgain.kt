package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Opens the main activity's loading dialog; the cast throws ClassCastException for any other host.
 */
class ShowLoadingDialogAgain(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
