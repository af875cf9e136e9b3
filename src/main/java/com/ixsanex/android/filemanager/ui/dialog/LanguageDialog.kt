package com.ixsanex.android.filemanager.ui.dialog

import java.util.Locale

/**
 * The language dialog with the language in use checked (BaseActivity makes it the default
 * locale).
 */
class LanguageDialog(callback: (String) -> Unit) : SetupLanguageDialog(Locale.getDefault().language, callback)
