package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import kotlin.jvm.internal.Ref

// Collects the view model's file state flow; never returns on its own
suspend fun AnalyticsFragment.collectFileState(
    dialog: Dialog,
    currentProgress: Ref.IntRef
) {
    // Every emitted state goes to a collector sharing this dialog and counter.
    mainViewModel.fileStateFlow.collect(FileStateCollector(this, dialog, currentProgress))
}
