package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State

/**
 * Class to observe recent file data changes and handle them.
 *
 * @param fragment The main fragment instance.
 */
class InitObserveRecentFile(private val fragment: MainFragment) : (State<List<FileApp>>) -> Unit {
    /**
     * Nothing is filtered here: every state, including an empty list, reaches handleGetRecentFile
     * unchanged.
     */
    override fun invoke(state: State<List<FileApp>>) {
        fragment.handleGetRecentFile(state)
    }
}
