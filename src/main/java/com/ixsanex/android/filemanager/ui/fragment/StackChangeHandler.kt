/*
 * Callback that hands each changed folder stack to the fragment's handleStackChange. It can be
 * supplied where a (Stack<FileApp>) -> Unit is required.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

import java.util.Stack

internal class StackChangeHandler(
    private val receiver: DetailsFolderCopyDialogFragment
) : (Stack<FileApp>) -> Unit {

    override fun invoke(stack: Stack<FileApp>) {
        receiver.handleStackChange(stack)
    }
}
