/*
 * Runs after compression succeeds: it resets the view model's file state and data and dismisses
 * the MainActivity dialog. Unlike the rename path, it leaves the adapter and selected positions
 * untouched.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ZipDoneAction(private val fragment :
                    ListFileFromAnalyticsFragment,
                    private val activity: FragmentActivity)
    : Function0<Unit> {


    override fun invoke(){
        with(fragment) {
            mainViewModel.clearFileState()
            mainViewModel.clearData()
            (this@ZipDoneAction.activity as MainActivity).dialog?.dismiss() }
        }
}
