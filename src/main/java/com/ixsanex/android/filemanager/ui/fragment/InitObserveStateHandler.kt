/*
 * Forwards each State that wraps a FileApp list, unchanged, to the fragment's getData.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.State

class InitObserveStateHandler(private val fragment: FavoriteFragment) : (State<List<FileApp>>) -> Unit {
    override fun invoke(state: State<List<FileApp>>) {
        fragment.getData(state)
    }
}
