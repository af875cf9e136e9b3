/*
 * Shows MainActivity's loading dialog when a delete starts; any other activity makes the cast
 * throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteLoading(private val activity: FragmentActivity) : () -> Unit
{
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
