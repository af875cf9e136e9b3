package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.extention.toast

/**
 * Executado quando a compressao retorna uma mensagem de erro.
 * <br></br>Exibe a mensagem ao usuario, se houver.
 */
internal class CompressErrorAction(
    private val activity: FragmentActivity
): (String?) -> Unit {
    override fun invoke(error: String?) {
        // Null shows nothing; this action never dismisses the dialog or clears selection.
        if (error != null) {
            activity.toast(error)
        }
    }
}
