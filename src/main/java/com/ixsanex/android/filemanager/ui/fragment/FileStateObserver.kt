/*
 * Suspends collecting fileStateFlow, handing each emitted state to a VideoFileStateCollector.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal suspend fun observeFileState(fragment: VideoFragment) {
    fragment.mainViewModel.fileStateFlow.collect(
        VideoFileStateCollector(
            fragment
        )
    )
}
