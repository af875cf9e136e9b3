package com.ixsanex.android.filemanager.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base of the app's view models; they work in its viewModelScope.
 */
open class BaseViewModel : ViewModel() {

    /** Posts loading, then, from the IO dispatcher, the block's result or its error's message. */
    protected fun <T> MutableStateLiveData<T>.load(block: suspend () -> T) {
        postLoading()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                postSuccess(block())
            } catch (e: Exception) {
                postError(e.message)
            }
        }
    }
}
