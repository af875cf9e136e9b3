/*
 * Adapts the sort dialog's (isAsc, type) result into a call to the fragment's sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

class SortedDialogCallback(private val fragment: DocumentFragment) : (Boolean, String) -> Unit {

    override fun invoke(isAsc: Boolean, type: String) {
        fragment.sortedByCallback(isAsc, type)
    }
}
