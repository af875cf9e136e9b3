/*
 * Adapts an observer callback by forwarding each MultiSelect event unchanged to the fragment's
 * handleEventFromMain.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MultiSelect

class InitObserveMultiSelectHandler(private val fragment: FavoriteFragment) : (MultiSelect) -> Unit {
    override fun invoke(select: MultiSelect) {
        fragment.handleEventFromMain(select)
    }
}
