package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado quando a exclusao de arquivos falha.
 * <br></br>Fecha o dialog e limpa o estado de selecao.
 */
internal class DeleteCleanupAction(
    private val activity: FragmentActivity,
    private val fragment: VideoFragment
) : () -> Unit {
    /**
     * The adapter and listFile stay untouched; only the dialog, view-model file state and
     * selection are reset.
     */
    override fun invoke() {
        (activity as MainActivity).dialog?.dismiss()
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        fragment.listPositionSelect.clear()
    }
}
