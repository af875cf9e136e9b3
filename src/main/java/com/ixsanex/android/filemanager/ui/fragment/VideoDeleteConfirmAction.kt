package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado ao fechar o dialog de confirmacao de exclusao.
 * <br></br>Se confirmado, exclui os arquivos selecionados ou, nao havendo arquivos, as pastas selecionadas.
 */
internal class VideoDeleteConfirmAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, Boolean) -> Unit {
    override fun invoke(mode: Boolean, biometric: Boolean) {
        // Only biometric gates deletion; mode is just forwarded. Selected files win: folders are
        // deleted only when no file is selected.
        if (biometric) {
            if ((activity as MainActivity).selectedFileList.isNotEmpty()) {
                fragment.mainViewModel.deleteFile(
                    mode,
                    DeleteLoadingAction(activity),
                    DeleteFilesAction(fragment, activity, position),
                    DeleteCleanupAction(activity, fragment)
                )
            } else if ((activity as MainActivity).selectedFolderList.isNotEmpty()) {

                // Folders get no callbacks, so no dialog or selection is handled here.
                fragment.mainViewModel.deleteFolder(mode)

            }
        }
    }
}
