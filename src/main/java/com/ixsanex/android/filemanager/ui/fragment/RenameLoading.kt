/*
 * Shows MainActivity's loading dialog when a rename starts; the activity must be a MainActivity,
 * or the cast throws ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameLoading(private val activity: FragmentActivity) : () -> Unit
{
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
