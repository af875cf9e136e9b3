/*
 * Logs each file-operation state for the analytics file list under the fragment's tag. Only
 * SUCCESS clears the shared file state and selection. ERROR is only logged, so the state is left
 * set.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ListFileFromAnalyticsFileStateCollector(
    private val fragment: ListFileFromAnalyticsFragment,
) : FlowCollector<FileState> {
  override suspend fun emit(state: FileState) {
    if (state is FileState.START)
      Timber.tag(fragment.myTag).d("FileState.START")
    else if (state is FileState.PREPARE) {
      Timber.tag(fragment.myTag).d("FileState.PREPARE")
    } else if (state is FileState.LOADING) {
      Timber.tag(fragment.myTag).d("FileState.LOADING")
    } else if (state is FileState.SUCCESS) {
      Timber.tag(fragment.myTag).d("FileState.SUCCESS")
      fragment.mainViewModel.clearFileState()
      fragment.mainViewModel.clearData()
    } else if (state is FileState.ERROR) {
      Timber.tag(fragment.myTag).d("FileState.ERROR")
    }
  }
}
