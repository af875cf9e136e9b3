/*
 * Casts the host activity to MainActivity and calls its dialogLoading; any other activity type
 * throws ClassCastException.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

private fun showLoadingDialog(activity: FragmentActivity) {
    (activity as MainActivity).dialogLoading()
}
