/*
 * Shows a compression error message as a toast on the activity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast

class CompressError(private val activity: FragmentActivity) : (String?) -> Unit
{
    override fun invoke(error: String?) {
       // A null message shows nothing.
       if(error != null)
           activity.toast(error)
    }
}
