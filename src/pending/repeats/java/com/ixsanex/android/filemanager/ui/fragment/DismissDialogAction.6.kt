/*
 * Dismisses MainActivity's current dialog if one is set; if the activity is not a MainActivity,
 * the cast throws ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissDialogAction(private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
