/*
 * Singleton success callback that takes no action when invoked.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal object OnSuccessAction : () -> Unit {
    override fun invoke() {
    }
}
