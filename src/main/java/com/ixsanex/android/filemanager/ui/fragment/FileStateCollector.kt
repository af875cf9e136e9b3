/*
 * Drives a progress dialog from the view model's file state stream. START hides the dialog if it
 * is showing, LOADING shows it and steps the bar, SUCCESS re-runs the fragment's observers and
 * resets view model state, and ERROR only hides it. The progress counter is an IntRef owned by the
 * caller, so its value carries over from one emission to the next.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.response.FileState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FileStateCollector(
    private val fragment: AnalyticsFragment,
    private val dialog: Dialog,
    private val currentProgress: Ref.IntRef
) : FlowCollector<FileState> {
    override suspend fun emit(state: FileState) {
        when (state) {
            is FileState.START -> {
                Timber.tag(fragment.myTag).d("FileState.START")
                // The dismiss is guarded so that a START arriving while no dialog is visible
                // leaves it untouched.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            is FileState.PREPARE -> {
                Timber.tag(fragment.myTag).d("FileState.PREPARE")
            }
            is FileState.LOADING -> {
                Timber.tag(fragment.myTag).d("FileState.LOADING")
                dialog.show()
                // Advance the shared progress counter, updating the bar and percent label each step
                while (currentProgress.element <= 99) {
                    // Starting from 0, the loop runs 100 times: the last pass shows 99 and "99%",
                    // and the counter ends at 100. Nothing here resets it, so a later LOADING only
                    // shows the dialog.
                    dialog.findViewById<ProgressBar>(R.id.progressBar).progress =
                        currentProgress.element
                    dialog.findViewById<TextView>(R.id.tvProgressPercent).text =
                        currentProgress.element.toString() + "%"
                    currentProgress.element++
                }
            }
            is FileState.SUCCESS -> {
                Timber.tag(fragment.myTag).d("FileState.SUCCESS")
                // Observers are set up again before the view model state and data are cleared, and
                // the dialog is closed last.
                fragment.initObserve()
                fragment.mainViewModel.clearFileState()
                fragment.mainViewModel.clearData()
                dialog.dismiss()
            }
            is FileState.ERROR -> {
                Timber.tag(fragment.myTag).d("FileState.ERROR")
                // On error only the dialog closes; view model file state and data are left as they
                // are.
                dialog.dismiss()
            }
        }
    }
}
