package com.ixsanex.android.filemanager.data.model.liveData

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of a [State]: posts loading, success with its data, or an error with its message.
 */
class MutableStateLiveData<T> : MutableLiveData<State<T>>() {

    fun postLoading() {
        postValue(State(State.DataStatus.LOADING, null, null))
    }

    fun postSuccess(data: T) {
        postValue(State(State.DataStatus.SUCCESS, data, null))
    }

    fun postError(message: String?) {
        postValue(State(State.DataStatus.ERROR, null, message))
    }
}
