/*
 * A single stateless callback that passes true to VideoFragment.onVisibleActionMode.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal object VideoShowActionModeAction : () -> Unit {
    override fun invoke() {
        VideoFragment.onVisibleActionMode.invoke(true)
    }
}
