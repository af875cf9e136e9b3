/*
 * Dismisses MainActivity's dialog when non-null; passing any other FragmentActivity makes the cast
 * throw ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissDialogAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
