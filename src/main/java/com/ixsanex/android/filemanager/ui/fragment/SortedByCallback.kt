/*
 * Forwards the chosen sort direction and sort key unchanged to the document fragment.
 */
package com.ixsanex.android.filemanager.ui.fragment

class SortedByCallback(
    private val documentFragment: DocumentFragment,
) : (Boolean, String) -> Unit {
    override fun invoke(ascending: Boolean, sortedBy: String) {
        documentFragment.sortedByCallback(ascending, sortedBy)
    }
}
