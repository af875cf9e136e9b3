package com.ixsanex.android.filemanager.ui.fragment

// Callback that ignores the given name
val EmptyNameCallback: (String) -> Unit = {}
