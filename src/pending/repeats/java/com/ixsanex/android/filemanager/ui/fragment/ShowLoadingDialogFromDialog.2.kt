/*
 * Calls the main activity's dialogLoading when invoked. The activity passed in must be a
 * MainActivity or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoadingDialogFromDialog(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).dialogLoading()
}
