package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.view.View

// The same functions for callers that pass the receiver as the first argument.

fun gone(view: View) = view.gone()

fun visible(view: View) = view.visible()

fun logEvent(context: Context?, name: String) {
    context?.logEvent(name)
}
