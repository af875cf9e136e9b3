/*
 * Handles the answer from a delete dialog: when deleteConfirm is true, it deletes the selected
 * files with loading, done and failed callbacks, or, if no file is selected, deletes the selected
 * folders.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteConfirm(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity
) : (Boolean,Boolean) -> Unit {
    override fun invoke(boolean: Boolean, deleteConfirm : Boolean) {
        if(deleteConfirm){
            // Files take priority over folders, and if both lists are empty nothing happens. This
            // cast also smart-casts activity, so the else branch can read selectedFolderList
            // directly.
            if((activity as MainActivity).selectedFileList.isNotEmpty())
                audioFragment.mainViewModel.deleteFile(boolean,
                    DeleteLoading(activity),
                    DeleteDone(audioFragment,activity),
                    DeleteFailed(activity, audioFragment))
            else if(activity.selectedFolderList.isNotEmpty()){
                // The first flag is passed through unchanged, and no callbacks are given on this
                // path.
                audioFragment.mainViewModel.deleteFolder(boolean)
            }
        }
    }
}
