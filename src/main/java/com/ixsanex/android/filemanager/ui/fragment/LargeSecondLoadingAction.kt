/*
 * Calls MainActivity.dialogLoading to show the loading dialog; a null activity or one of another
 * type makes the cast throw.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class LargeSecondLoadingAction(
    private val activity: FragmentActivity?
) : () -> Unit {
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
