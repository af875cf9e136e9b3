package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado apos a exclusao de arquivos terminar com sucesso.
 * <br></br>Remove os itens da lista, limpa o estado de selecao e fecha o dialog.
 */
internal class DeleteFilesAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity,
    private val position: Int
): () -> Unit {
    override fun invoke() {
        // Each selected file leaves listFile. A null value leaves listFile unchanged.
        fragment.mainViewModel.selectedFileLiveData.value?.let {
            it.forEach { fileApp ->
                fragment.listFile.remove(fileApp)
            }
        }
        fragment.mainViewModel.clearFileState()
        fragment.mainViewModel.clearData()
        (activity as MainActivity).dialog?.dismiss()
        fragment.adapter?.onDeleteFile(fragment.listPositionSelect)
        fragment.listPositionSelect.clear()
    }
}
