package com.ixsanex.android.filemanager.ui.fragment

/**
 * Collects the language flow of the data view model with a [LanguageCollector].
 */
// region flows
private suspend inline fun MainFragment.collectLanguage(): Nothing =
    dataViewModel.language.collect(LanguageDialogCollector(this))
// endregion
