/*
 * Extension on RecentFragment that logs each file operation state from the main view model's flow,
 * skips PREPARE, and resets the file state and data on both SUCCESS and ERROR.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import timber.log.Timber

internal suspend fun RecentFragment.collectFileState() {
    // collect suspends the calling coroutine for as long as the flow keeps emitting.
    mainViewModel.fileStateFlow.collect {
        when (it) {
            is FileState.START -> Timber.tag(myTag).d("FileState.START")
            is FileState.PREPARE -> return@collect
            is FileState.LOADING -> Timber.tag(myTag).d("FileState.LOADING")
            is FileState.SUCCESS -> {
                Timber.tag(myTag).d("FileState.SUCCESS")
                mainViewModel.clearFileState()
                mainViewModel.clearData()
            }
            is FileState.ERROR -> {
                Timber.tag(myTag).d("FileState.ERROR")
                mainViewModel.clearFileState()
                mainViewModel.clearData()
            }
        }
    }
}
