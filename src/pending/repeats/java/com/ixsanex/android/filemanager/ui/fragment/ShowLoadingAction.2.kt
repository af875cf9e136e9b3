/*
 * Shows the loading dialog of the hosting activity when invoked as a no-argument function.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Exibe o dialog de carregamento.
 */
internal class ShowLoadingAction(
    private val activity: FragmentActivity
) : () -> Unit {
    /**
     * The cast throws ClassCastException when the activity is not a MainActivity.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
