package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Executado ao fechar o dialog de renomeacao.
 * <br></br>Se confirmado, renomeia o item selecionado com o nome informado.
 */
internal class VideoRenameConfirmAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (Boolean, String) -> Unit {
    override fun invoke(mode: Boolean, name: String) {
        // When mode is false nothing is renamed and none of the three callbacks is created or run.
        if (mode) {
            fragment.mainViewModel.setName(
                name,
                RenameLoadingAction(activity),
                VideoRenameDoneAction(fragment, activity, name, position),
                RenameCleanupAction(activity, fragment)
            )
        }
    }
}
