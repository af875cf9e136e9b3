/*
 * Logs the file-operation states for the video screen under the fragment's tag; only ERROR acts,
 * resetting the shared file state and data, and PREPARE is ignored without a log.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class VideoFileStateCollector(private val fragment: VideoFragment) :
    FlowCollector<FileState> {
    override suspend fun emit(state: FileState) {
        when (state) {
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
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                // SUCCESS does not reset here, so the state and data stay set until something else
                // clears them.
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
        }
    }
}
