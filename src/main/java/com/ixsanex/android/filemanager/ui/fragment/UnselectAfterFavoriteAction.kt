package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Atualiza a lista de favoritos e limpa o estado de selecao.
 * <br></br>Desmarca as posicoes selecionadas, fecha o dialog e encerra o modo de acao.
 */
internal class UnselectAfterFavoriteAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity

): () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.getFavoriteFile(true)
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        // Runs before listPositionSelect is cleared below, since the same list is passed in and
        // would be empty afterwards.
        fragment.adapter?.unSelectedListPosition(fragment.listPositionSelect)
        (activity as MainActivity).dialog?.dismiss()
        fragment.listPositionSelect.clear()
        fragment.adapter?.onClearActionMode()

    }
}
