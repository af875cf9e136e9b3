package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MultiSelect

/**
 * Class responsible for observing changes in handling the back button press in the main fragment.
 *
 * @param fragment The main fragment instance.
 */
class InitObserveBackPressed(private val fragment: MainFragment) : (MultiSelect) -> Unit {
    /**
     * Forwards each MultiSelect unchanged; all back-press handling happens inside
     * handleEventBackPressed.
     */
    override fun invoke(select: MultiSelect) {
        fragment.handleEventBackPressed(select)
    }
}
