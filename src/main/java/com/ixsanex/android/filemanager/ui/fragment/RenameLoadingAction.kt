package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Exibe o dialog de carregamento enquanto a renomeacao acontece.
 */
internal class RenameLoadingAction(
    private val activity: FragmentActivity
) : () -> Unit {
    /**
     * activity must be a MainActivity; the cast throws ClassCastException otherwise.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
