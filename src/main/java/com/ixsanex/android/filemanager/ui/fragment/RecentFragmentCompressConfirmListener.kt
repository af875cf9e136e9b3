/*
 * Handles the recent screen's compress dialog: when fromPermanent is true, it calls compressFile
 * with the typed name and loading, done and error callbacks; otherwise nothing happens.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class RecentFragmentCompressConfirmListener(private val fragment: RecentFragment, private val activity: FragmentActivity): (Boolean, String) -> Unit {

    override fun invoke(fromPermanent: Boolean, newName: String) {
        if (fromPermanent){
            fragment.mainViewModel.compressFile(newName,
                ShowCompressLoading(activity),
                CompressDoneCallback(fragment, activity),
                CompressErrorCallback(activity))
        }
    }
}
