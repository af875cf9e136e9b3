/*
 * Reacts to file-operation states on the main screen: START closes a showing dialog, while SUCCESS
 * and ERROR both reset the shared file state and data and dismiss the dialog, and SUCCESS also
 * reloads favourites; PREPARE only logs and LOADING does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class MainFileStateCollector(
    private val fragment: MainFragment,
    private val activity: MainActivity,
) : FlowCollector<FileState> {
    override suspend fun emit(state: FileState) {
        Timber.d("TAG345 vao flow man main")

        when (state) {
            FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                // Checked against isShowing, so a dialog that is set but hidden is left alone.
                if (activity.dialog?.isShowing == true) {
                    activity.dialog?.dismiss()
                }
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            FileState.LOADING -> {
            }
            FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                // Reloaded after the reset, so the favourites list is fetched again once the
                // operation has finished.
                fragment.mainViewModel.getFavoriteFile(true)

                activity.dialog?.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")

                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()

                activity.dialog?.dismiss()
            }
        }
    }
}
