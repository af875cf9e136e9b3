/*
 * Handles the answer from a compress dialog: on a true answer it starts compressFile with the new
 * name and the loading, done and error callbacks.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

class CompressConfirm(
    private val audioFragment: AudioFragment,
    private val activity: FragmentActivity,
) : (Boolean,String) -> Unit {
    override fun invoke(boolean: Boolean,newName : String) {
        // A false answer does nothing.
        if(boolean)
            audioFragment.mainViewModel.compressFile(newName,
                CompressLoading(activity),
                CompressDone(audioFragment,activity),
                CompressError(activity))
    }
}
