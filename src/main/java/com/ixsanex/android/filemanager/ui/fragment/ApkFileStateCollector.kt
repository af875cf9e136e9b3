/*
 * Reacts to file-operation states on the APK screen and logs every state except PREPARE under the
 * fragment's tag. SUCCESS reloads the APK list and then clears the shared file state and
 * selection.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.View
import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ApkFileStateCollector(private val fragment: ApkFragment) : FlowCollector<FileState> {
    override suspend fun emit(value: FileState) {
        when (value) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
            }

            is FileState.PREPARE -> {

            }

            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
            }

            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                fragment.viewModel.getApk()
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }

            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                // ERROR only hides the progress bar. The shared file state and selection are left
                // set.
                fragment.binding.progressBar.visibility = View.GONE
            }
        }
    }
}
