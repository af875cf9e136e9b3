/*
 * Suspends while collecting every value from the main view model's file state flow, handing each
 * to an ApkFileStateCollector bound to this fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

suspend fun collectFileState(fragment: ApkFragment) {
    fragment.mainViewModel.fileStateFlow.collect(ApkFileStateCollector(fragment))
}
