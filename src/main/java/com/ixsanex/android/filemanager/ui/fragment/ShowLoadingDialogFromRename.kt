/*
 * Shows MainActivity's loading dialog; it is passed first to setName, ahead of RenameAndRefresh
 * and ClearAfterRename.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoadingDialogFromRename(
    private val activity: FragmentActivity
) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
