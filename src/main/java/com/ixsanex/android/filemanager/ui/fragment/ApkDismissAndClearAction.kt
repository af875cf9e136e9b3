/*
 * Dismisses MainActivity's dialog and resets the shared file state, the selection data and the
 * fragment's selected positions; the activity must be a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ApkDismissAndClearAction(
    private val activity: FragmentActivity,
    private val fragment: ApkFragment
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
