/*
 * Serves as compressFile's loading callback and shows the MainActivity loading dialog; the cast
 * throws for any other activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

class ZipLoadingAction(private val activity: FragmentActivity) : Function0<Unit> {

    override fun invoke(){
        (activity as MainActivity).dialogLoading()
    }

}
