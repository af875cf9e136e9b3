/*
 * Takes the rename dialog's result as a flag and a name. Only when the flag is true does it ask
 * the view model to rename to that name, wiring loading, done and error callbacks that share this
 * fragment and activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RenameDialogCallback(private val fragment :
                           ListFileFromAnalyticsFragment,
                           private val activity: FragmentActivity,
                           private val position: Int
)
    : Function2<Boolean, String, Unit> {


    override fun invoke(status: Boolean, name: String) {
        // A false status does nothing.
        when (status) {
            true -> {
                fragment.mainViewModel.setName(
                    name,
                    RenameLoadingAction(activity),
                    RenameDoneAction(fragment, activity, name, position),
                    RenameErrorAction(activity, fragment)
                )
            }

            else -> {}
        }
    }
}
