/*
 * Dismisses MainActivity's current dialog if one is set. The activity must be a MainActivity, or
 * the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

private class DismissDialog(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
