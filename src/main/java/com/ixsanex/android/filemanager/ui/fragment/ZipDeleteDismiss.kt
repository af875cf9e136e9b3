/*
 * Callback that closes the activity's dialog, resets the shared view model's file state and data,
 * and clears the fragment's selected positions.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ZipDeleteDismiss(private val activity: FragmentActivity, private val fragment: ZipFragment) : (() -> Unit) {
    override fun invoke() {
        (activity as MainActivity).run {
            dialog?.dismiss()
        }.run {
            fragment.mainViewModel.run {
                clearFileState()
                clearData()
            }
        }
        fragment.listPositionSelect.clear()
    }
}
