/*
 * Shows MainActivity's loading dialog when invoked; the cast throws ClassCastException if given
 * another activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ShowLoadingDialog(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
