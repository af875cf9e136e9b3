/*
 * Forwards the animation flag and the sort name to sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

private fun DetailsFolderFragment.onSortedBy(isAnimation: Boolean, nameSort: String) {
    sortedByCallback(isAnimation, nameSort)
}
