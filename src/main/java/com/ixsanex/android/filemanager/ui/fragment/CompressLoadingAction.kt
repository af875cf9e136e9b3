package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Exibe o dialog de carregamento enquanto a compressao acontece.
 */
internal class CompressLoadingAction(
    private val activity: FragmentActivity
): () -> Unit {
    /**
     * Throws ClassCastException unless activity is a MainActivity, where dialogLoading is defined.
     */
    override fun invoke() {
        (activity as MainActivity).dialogLoading()
    }
}
