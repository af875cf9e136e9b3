package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Closes MainActivity's dialog, or does nothing if none is set; any other activity type makes the
 * cast throw.
 */
class DismissActivityDialog(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
