package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State

/**
 * Class to observe favorite files data changes and handle them.
 *
 * @param fragment The main fragment instance.
 */
class InitObserveFavoriteFile(private val fragment: MainFragment) : (State<List<FileApp>>) -> Unit {
    /**
     * Nothing is filtered here: every state, including an empty list, reaches
     * handleGetFavoriteFile unchanged.
     */
    override fun invoke(state: State<List<FileApp>>) {
        fragment.handleGetFavoriteFile(state)
    }
}
