/*
 * Passes every file state from the view model's StateFlow to a collector bound to this fragment;
 * this collect never returns normally.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlinx.coroutines.flow.StateFlow

internal suspend fun ListFileFromAnalyticsFragment.collectFileState() {
  val fileStateFlow: StateFlow<FileState> = mainViewModel.fileStateFlow
  fileStateFlow.collect(ListFileFromAnalyticsFileStateCollector(this))
}
