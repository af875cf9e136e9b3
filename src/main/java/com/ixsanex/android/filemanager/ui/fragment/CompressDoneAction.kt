package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado quando a compressao de arquivos e concluida.
 * <br></br>Fecha o dialog, encerra o modo de acao e limpa o estado de selecao.
 */
internal class CompressDoneAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // Unlike delete and rename, no adapter rows are changed here; only action mode and
        // selection are reset.
        fragment.adapter?.onClearActionMode()
        fragment.listPositionSelect.clear()
    }
}
