/*
 * No-argument callback that dismisses the host's dialog, doing nothing when dialog is null; a
 * non-MainActivity host makes the cast throw.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DismissDialogAction(
    private val activity: FragmentActivity,
) : Function0<Unit> {
  override fun invoke() {
    (activity as MainActivity).dialog?.dismiss()
  }
}
