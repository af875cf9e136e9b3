/*
 * Shows MainActivity's loading dialog; passing any other activity type throws ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoading(private val activity: FragmentActivity) : () -> Unit{
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }

}
