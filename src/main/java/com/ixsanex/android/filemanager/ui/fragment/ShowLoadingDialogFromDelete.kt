/*
 * Calls the main activity's dialogLoading when invoked, and DeleteConfirmCallback uses it as
 * deleteFile's loading callback. The activity must be a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoadingDialogFromDelete(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() = (activity as MainActivity).dialogLoading()
}
