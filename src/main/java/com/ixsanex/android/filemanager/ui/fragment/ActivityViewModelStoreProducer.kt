/*
 * Yields the hosting activity's ViewModelStore, so ViewModels are shared with the activity; fails
 * while the fragment is detached.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
