package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Suspends while the flow is collected, passing each emitted state to MainFileStateCollector.
 */
suspend fun MainFragment.collectFileState(activity: MainActivity) {
    mainViewModel.fileStateFlow.collect(
        MainFileStateCollector(
            this,
            activity
        )
    )
}
