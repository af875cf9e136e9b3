/*
 * Collects the file-state flow into a DetailsFolderCopyFileStateCollector, which receives the
 * dialog and a shared progress counter.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog

import kotlin.jvm.internal.Ref

internal suspend fun DetailsFolderCopyDialogFragment.collectFileState(
    dialog: Dialog,
    currentProgress: Ref.IntRef
) {
    // The caller suspends while collecting. Because the IntRef is a mutable holder, progress the
    // collector writes stays visible across emissions.
    mainViewModel.fileStateFlow.collect(
        DetailsFolderCopyFileStateCollector(
            fragment = this,
            dialog = dialog,
            currentProgress = currentProgress
        )
    )
}
