/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
