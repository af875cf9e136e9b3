/*
 * A no-argument callback that dismisses MainActivity's dialog and does nothing when that dialog is
 * null. The activity must be a MainActivity or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissFavoriteDialog(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
    }
}
