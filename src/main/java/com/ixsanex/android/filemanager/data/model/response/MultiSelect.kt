/*
 * Three singleton signals; being objects, each compares by identity and carries no data.
 */
package com.ixsanex.android.filemanager.data.model.response

sealed class MultiSelect {
    object Nothing : MultiSelect()
    object ClearAll : MultiSelect()
    object SelectAll : MultiSelect()
}
