/*
 * Each string emitted by the flow opens a language setup dialog, and the choice made there goes
 * back to the fragment's setupLanguage through LanguageDialogSetup.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.util.Log

import com.ixsanex.android.filemanager.ui.dialog.SetupLanguageDialog

import kotlinx.coroutines.flow.FlowCollector

class LanguageDialogCollector(
    private val fragment: MainFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        Log.d("TAG234", "openMenu: ")
        SetupLanguageDialog(
            value,
            LanguageDialogSetup(fragment)
        ).apply {
            // Not cancelable, so back presses and outside taps cannot close it until a choice is
            // made.
            isCancelable = false
            show(fragment.childFragmentManager, "DIALOG_LANGUAGE")
        }
    }
}
