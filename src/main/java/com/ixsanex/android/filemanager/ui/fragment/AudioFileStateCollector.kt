/*
 * Reacts to file-operation states on the audio screen. START, LOADING, SUCCESS and ERROR are
 * logged under the fragment's tag, and PREPARE is ignored. SUCCESS and ERROR are handled the same
 * way: both clear the shared file state and selection data. Neither one reloads the list or shows
 * a message.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class AudioFileStateCollector(private val fragment: AudioFragment) : FlowCollector<FileState> {

    override suspend fun emit(fileState: FileState) {
        when (fileState) {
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

                // -- COMPLETED --
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")

                // -- FAILED --
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
            }
        }
    }
}
