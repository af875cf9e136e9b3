/*
 * Forwards the sort dialog's two arguments unchanged to the fragment's sortedByCallback.
 */
package com.ixsanex.android.filemanager.ui.fragment

internal class ListFileFromAnalyticsFragmentSortedDialogCallback(
    private val fragment: ListFileFromAnalyticsFragment,
) : Function2<Boolean, String, Unit> {
  override fun invoke(p1: Boolean, p2: String) {
    fragment.sortedByCallback(p1, p2)
  }
}
