/*
 * When invoked, shows MainActivity's loading dialog. The given activity must be a MainActivity, or
 * the cast throws ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

private class ShowLoadingDialogFirst(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        (activity as MainActivity).run {
            dialogLoading()
        }
    }
}
