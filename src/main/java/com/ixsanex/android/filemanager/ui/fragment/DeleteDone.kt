/*
 * Runs after files are deleted: it drops the deleted entries from fileList, resets the view model,
 * closes the dialog and removes the selected rows from the adapter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class DeleteDone(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity
): () -> Unit {
    override fun invoke() {
        audioFragment.apply {
            // A null selectedFileLiveData value skips the removal; the value is read before
            // clearFileState and clearData run.
            mainViewModel.selectedFileLiveData.value?.forEach{ fileApp ->
                fileList.remove(fileApp)
            }
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            (this@DeleteDone.activity as MainActivity).dialog?.dismiss()
            // listPositionSelect is cleared only after the adapter has used it.
            adapter?.onDeleteFile(listPositionSelect)
            listPositionSelect.clear()
        }
    }
}
