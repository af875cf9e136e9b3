/*
 * Action-mode visibility callback that ignores its flag and does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

private object OnVisibleActionModeCallback : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
    }
}
