/*
 * Adapts a sort dialog's two-argument result, forwarding both values unchanged to the fragment's
 * sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class ZipFragmentSortedDialogCallback(private val fragment: ZipFragment) :
    Function2<Boolean, String, Unit> {
    override fun invoke(p1: Boolean, p2: String) {
        fragment.sortedByCallback(p1, p2)
    }
}
