/*
 * No-argument action that builds an analytics fragment and adds it through the host's addFragment;
 * the activity passed in must be a MainActivity or the cast throws.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class OpenAnalyticsAction(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        val fragment = AnalyticsFragment.onSetupView()
        (activity as MainActivity).addFragment(fragment)
    }
}
