/*
 * Handles the APK screen's delete confirmation. Nothing happens unless isConfirm is true. The
 * activity's selected files are deleted through mainViewModel.deleteFile with loading, success and
 * error callbacks. When no files are selected, the selected folders are deleted through
 * deleteFolder instead. The gesture flag is passed on as gestureAction.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class ApkDeleteConfirmListener(
    private val activity: FragmentActivity,
    private val fragment: ApkFragment
) : (Boolean, Boolean) -> Unit {
    override fun invoke(gesture: Boolean, isConfirm: Boolean) {
        if (isConfirm) {
            // activity must be a MainActivity or the cast throws. Files take priority, so folders
            // are deleted only when no file is selected.
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    gestureAction = gesture,
                    onLoading = { (activity as MainActivity).dialogLoading() },
                    onHandleNormally = {
                        fragment.mainViewModel.selectedFileLiveData.value?.let {
                            // The deleted entries are removed from fileList before the state is
                            // cleared. adapter.onDeleteFile still needs listPositionSelect, so
                            // that list is cleared only afterwards.
                            it.forEach { fileApp ->
                                fragment.fileList.remove(fileApp)
                            }
                        }

                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
                        fragment.listPositionSelect.clear()
                    },
                    onUnknownError = {
                        (activity as MainActivity).dialog?.dismiss()
                        fragment.mainViewModel.clearFileState()
                        fragment.mainViewModel.clearData()
                        fragment.listPositionSelect.clear()
                    }
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {
                // Folder deletion passes no callbacks, so no loading dialog is shown and the
                // selection is not cleared here.
                fragment.mainViewModel.deleteFolder(gestureAction = gesture)
            }
        }
    }
}
