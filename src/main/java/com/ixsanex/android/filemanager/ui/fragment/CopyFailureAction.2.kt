package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Executado quando a copia falha.
 * <br></br>Fecha o dialog e exibe a mensagem de falha ao usuario.
 */
internal class CopyFailureAction(
    private val activity: MainActivity,
    private val fragment: VideoFragment
) : () -> Unit {
    /**
     * Only dismisses the dialog and shows the message; selection state and view-model data stay as
     * they are.
     */
    override fun invoke() {
        activity.dialog?.dismiss()
        activity.toast(fragment.getString(R.string.message_fail))
    }
}
