/*
 * Finishes a copy: ends action mode, closes the activity dialog, reloads the APK list, then clears
 * the main view model's file state and data.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CopyDoneCallback(
    private val fragment: ApkFragment,
    private val activity: MainActivity
): ( () -> Unit) {
    override fun invoke() {
        fragment.adapter?.onClearActionMode()
        activity.dialog?.dismiss()
        fragment.viewModel.getApk()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
