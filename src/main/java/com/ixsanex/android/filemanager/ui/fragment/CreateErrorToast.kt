/*
 * Shows an error message as a toast on the given activity; a null message is dropped and nothing
 * is shown.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast

internal class CreateErrorToast(
    val activity: FragmentActivity
) : ((String?) -> Unit) {

    override fun invoke(string: String?) {
        if (string != null) activity.toast(string)
    }
}
