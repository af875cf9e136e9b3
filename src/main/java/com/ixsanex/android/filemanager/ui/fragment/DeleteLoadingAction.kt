package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Exibe o dialog de carregamento enquanto a exclusao acontece.
 */
internal class DeleteLoadingAction(
    private val activity: FragmentActivity
) : () -> Unit {
    /**
     * Throws ClassCastException unless activity is a MainActivity, which defines dialogLoading.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
