/*
 * No-argument action that builds a recycle bin fragment and adds it through the host's
 * addFragment; the activity passed in must be a MainActivity or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class OpenRecycleBinAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val recycle = RecycleBinFragment.onSetupView()
        (activity as MainActivity).addFragment(recycle)
    }
}
