/*
 * Singleton failure callback whose invoke does nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal object OnFailAction : () -> Unit {
    override fun invoke() {}
}
