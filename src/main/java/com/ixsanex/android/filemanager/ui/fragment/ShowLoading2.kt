/*
 * Shows MainActivity's loading dialog through dialogLoading; the cast throws unless the activity
 * is a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoading2(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
