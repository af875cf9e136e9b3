/*
 * Collects fileStateFlow into a DocumentFileStateCollector, suspending until the flow ends or is
 * cancelled.
 */
package com.ixsanex.android.filemanager.ui.fragment

class InitFileStateBlock(private val fragment: DocumentFragment) {

    suspend operator fun invoke(): Unit = fragment.mainViewModel.fileStateFlow.collect(DocumentFileStateCollector(fragment))
}
