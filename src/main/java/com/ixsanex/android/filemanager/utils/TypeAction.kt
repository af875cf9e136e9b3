/*
 * Names three kinds of change: inserting, deleting and renaming.
 */
package com.ixsanex.android.filemanager.utils

enum class TypeAction{
    ACTION_INSERT,
    ACTION_DELETE,
    ACTION_RENAME
}
