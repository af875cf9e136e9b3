/*
 * Shows MainActivity's loading dialog on each invoke; the given activity must be a MainActivity,
 * or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingBeforeRename(
    val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
