/*
 * Runs after a rename succeeds: it resets the view model's file state and data, dismisses the
 * MainActivity dialog, renames the adapter row at the captured position and empties the selected
 * positions. The this@RenameDoneAction qualifier is needed because inside with(fragment) a bare
 * activity would mean the fragment's own property.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class RenameDoneAction(private val fragment :
                       ListFileFromAnalyticsFragment,
                       private val activity: FragmentActivity,
                       private val name: String,
                       private val position: Int)
    : Function0<Unit> {


    override fun invoke(){
        with(fragment) {
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            (this@RenameDoneAction.activity as MainActivity).dialog?.dismiss()
            adapter.onRenameFile(name, position)
            listPositionSelected.clear()
        }
    }
}
