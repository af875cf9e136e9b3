/*
 * Hands the updated folder stack to handleStackChange.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.util.Stack

private fun DetailsFolderFragment.onStackChange(stack: Stack<FileApp>) {
    handleStackChange(stack)
}
