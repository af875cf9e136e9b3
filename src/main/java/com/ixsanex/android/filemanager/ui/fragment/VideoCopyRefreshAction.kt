package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado apos a copia terminar com sucesso.
 * <br></br>Atualiza o MediaStore, encerra o modo de acao, fecha o dialog e limpa o estado de selecao.
 */
internal class VideoCopyRefreshAction(
    private val fragment: VideoFragment,
    private val activity: MainActivity
) : () -> Unit {
    /**
     * Unlike the delete and rename actions, this takes MainActivity directly, so the dialog is
     * reached without a cast.
     */
    override fun invoke() {
        fragment.mainViewModel.refreshMediaStore()
        fragment.adapter?.onClearActionMode()
        activity.dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
    }
}
