package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado apos a renomeacao terminar com sucesso.
 * <br></br>Fecha o dialog, atualiza o MediaStore e o item renomeado e limpa o estado de selecao.
 */
internal class VideoRenameDoneAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity,
    private val name: String,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        // name and position are fixed when the action is built, so the MediaStore and adapter row
        // get the name confirmed in the dialog.
        fragment.mainViewModel.updateMediaStore(name)
        fragment.adapter?.onRenameFile(name, position)
        fragment.listPositionSelect.clear()
    }
}
