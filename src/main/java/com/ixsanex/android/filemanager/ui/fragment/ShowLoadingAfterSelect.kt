/*
 * Calls MainActivity's loading dialog; the activity must be a MainActivity, or the cast throws at
 * runtime.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoadingAfterSelect(private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
