package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.StorageInfo
import com.ixsanex.android.filemanager.data.model.liveData.State

/**
 * Class responsible for observing changes in storage information in the main fragment.
 *
 * @param fragment The main fragment instance.
 */
class InitObserveStorageInfo(private val fragment: MainFragment) : (State<StorageInfo>) -> Unit {
    /**
     * Every State value is passed on unfiltered, so the fragment must handle each kind of state.
     */
    override fun invoke(state: State<StorageInfo>) {
        fragment.handleGetStorageInfo(state)
    }
}
