package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoading3(private val activity: FragmentActivity) : () -> Unit {
    /**
     * Passed to deleteFile by DetailsFolderDeleteConfirm; the cast requires a MainActivity.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
