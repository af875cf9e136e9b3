/*
 * Handles the document screen's delete confirmation. Nothing happens unless confirm is true.
 * Selected files are deleted first, with loading, success and failure callbacks. Selected folders
 * are deleted only when no file is selected. selectedDelete is passed on as the first argument.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DocumentDeleteConfirmListener(private val activity: FragmentActivity, private val fragment: DocumentFragment) : (Boolean, Boolean) -> Unit{
    override fun invoke(selectedDelete: Boolean, confirm: Boolean) {
        if (confirm) {
            if((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(selectedDelete,ShowLoadingAfterDelete(activity), DeleteFilesAndDismiss(fragment,activity), DismissAndClearAfterDelete(activity,fragment))
            }else if (activity.selectedFolderList.isNotEmpty()){
                fragment.mainViewModel.deleteFolder(selectedDelete)
            }
        }
    }

}
