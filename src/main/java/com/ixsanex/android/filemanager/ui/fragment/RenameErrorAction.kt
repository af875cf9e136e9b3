/*
 * Cleans up after a failed rename. It dismisses the MainActivity dialog, resets the view model's
 * file state and data, and empties the fragment's selected positions, matching the success path
 * except for the adapter update.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameErrorAction(private val activity: FragmentActivity,
                        private val fragment :ListFileFromAnalyticsFragment)
    : Function0<Unit> {


    override fun invoke(){
        with(activity as MainActivity){
            dialog?.dismiss()
            fragment.mainViewModel.clearFileState()
            fragment.mainViewModel.clearData()
            fragment.listPositionSelected.clear()
        }
    }
}
