/*
 * Function object forwarding the chosen language string to the fragment's setupLanguage method.
 */
package com.ixsanex.android.filemanager.ui.fragment

class LanguageDialogSetup(
    private val fragment: MainFragment
) : (String) -> Unit {
    override fun invoke(language: String) {
        fragment.setupLanguage(language)
    }
}
