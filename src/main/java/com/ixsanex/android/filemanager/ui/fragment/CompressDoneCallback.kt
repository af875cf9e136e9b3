/*
 * When invoked, resets the fragment's view-model file state and data, dismisses the MainActivity
 * dialog if one is set, and empties the fragment's selection list.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class CompressDoneCallback(private val fragment: RecentFragment, private val activity: FragmentActivity): () -> Unit {

    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.listSelected.clear()
    }
}
