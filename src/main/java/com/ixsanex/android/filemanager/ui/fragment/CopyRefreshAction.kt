/*
 * Post-copy cleanup: refreshes the media store, dismisses the activity's dialog and resets the
 * selection and the view model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class CopyRefreshAction(
    private val fragment: RecentFragment,
    private val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        // The adapter reads listSelected here, so this must run before listSelected.clear().
        fragment.adapter.unSelectedListPosition(fragment.listSelected)
        activity.dialog?.dismiss()
        fragment.listSelected.clear()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
