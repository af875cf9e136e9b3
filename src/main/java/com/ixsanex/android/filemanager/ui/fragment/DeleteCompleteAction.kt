package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado apos a exclusao terminar com sucesso.
 * <br></br>Remove do adapter os itens selecionados, limpa a selecao e fecha o dialog.
 */
internal class DeleteCompleteAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity
): () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Passes listPositionSelect before it is cleared on the next line; clearing first would
        // hand the adapter an empty list.
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
        (activity as MainActivity).dialog?.dismiss()
    }
}
