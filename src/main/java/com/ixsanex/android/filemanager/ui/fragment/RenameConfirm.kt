/*
 * Handles the answer from a rename dialog: on a true answer it calls setName with the entered name
 * and the loading, done and failed callbacks.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RenameConfirm(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity,
    private val position : Int
) : (Boolean,String) -> Unit {
    override fun invoke(boolean: Boolean,name : String) {
        if(boolean){
            // RenameDone receives both the name and the row position, so it can update that single
            // adapter item.
            audioFragment.mainViewModel.setName(
                name,
                RenameLoading(activity),
                RenameDone(audioFragment,name,activity,position),
                RenameFailed(activity, audioFragment)
            )
        }
    }
}
