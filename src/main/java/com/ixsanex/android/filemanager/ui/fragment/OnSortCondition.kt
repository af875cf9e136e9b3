/*
 * Passes the chosen sort condition string to sortedByForCondition.
 */
package com.ixsanex.android.filemanager.ui.fragment

private fun DetailsFolderFragment.onSortCondition(condition: String) {
    sortedByForCondition(condition)
}
