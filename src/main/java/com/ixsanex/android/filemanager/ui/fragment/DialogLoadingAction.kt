/*
 * Callback that asks the hosting activity to show its loading dialog. It does nothing if the
 * activity is not a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.ui.activities.MainActivity

internal class DialogLoadingAction(private val act: FragmentActivity) : () -> Unit {

    override fun invoke() {
        act.run {
            (this as? MainActivity)?.dialogLoading()
        }
    }
}
