/*
 * Shows MainActivity's loading dialog when invoked; an activity that is not a MainActivity makes
 * the cast throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DialogLoadingAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() = (activity as MainActivity).dialogLoading()
}
