/*
 * When invoked, dismisses the MainActivity dialog if present, then resets the view-model file
 * state and data, leaving the fragment's selection list untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteCancelCallback(private val activity: FragmentActivity, private val fragment: RecentFragment):() -> Unit{

    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
