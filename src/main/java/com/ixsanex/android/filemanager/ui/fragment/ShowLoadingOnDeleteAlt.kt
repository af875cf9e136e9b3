/*
 * No-argument callback that calls dialogLoading on the host; the cast throws ClassCastException
 * unless the activity is a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ShowLoadingOnDeleteAlt(
    private val activity: FragmentActivity,
) : Function0<Unit> {
  override fun invoke() {
    (activity as MainActivity).dialogLoading()
  }
}
