/*
 * A name callback that ignores its argument and does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal object NoopNameHandler : (String) -> Unit {
    override fun invoke(name: String) {}
}
