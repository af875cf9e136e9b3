package com.ixsanex.android.filemanager.ui.fragment

/**
 * Stateless no-op default; invoking it with either value changes nothing.
 */
internal object OnVisibleActionModeLambda : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // Default callback does nothing.
    }
}
