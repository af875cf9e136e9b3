/*
 * Dismisses the MainActivity's current dialog, if one exists. The activity must be a non-null
 * MainActivity for the cast to succeed.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeDismissAction(
    private val activity: FragmentActivity?,
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
