/*
 * Dismisses MainActivity's dialog if one is set; if the activity is not a MainActivity, the cast
 * throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissDialog(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
