package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Executado ao fechar o dialog de compressao.
 * <br></br>Se confirmado, inicia a compactacao dos arquivos selecionados com o nome informado.
 */
internal class VideoCompressConfirmAction(
    private val fragment: VideoFragment,
    private val activity: FragmentActivity
) : (Boolean, String) -> Unit {
    override fun invoke(mode: Boolean, zipName: String) {
        // When mode is false compression is skipped entirely; the loading, done and error actions
        // are built only on confirmation.
        if (mode) {
            fragment.mainViewModel.compressFile(
                 zipName,
                CompressLoadingAction(activity),
                CompressDoneAction(fragment, activity),
                CompressErrorAction(activity)
            )
        }
    }
}
