/*
 * When invoked, asks AudioFragment to show action mode by passing true.
 */
package com.ixsanex.android.filemanager.ui.fragment

private object ShowActionModeAction : () -> Unit {

    override fun invoke() {
        AudioFragment.onVisibleActionMode(true)
    }
}
