/*
 * Suspends while collecting the shared file state flow into a ZipFileStateCollector for this
 * fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

class FileStateObserver(private val fragment: ZipFragment) {

    suspend fun observe() {

        fragment.mainViewModel.fileStateFlow.collect(ZipFileStateCollector(fragment))
    }
}
