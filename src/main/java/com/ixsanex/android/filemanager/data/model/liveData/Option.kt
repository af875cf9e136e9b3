package com.ixsanex.android.filemanager.data.model.liveData

/**
 * A value that may be absent: None, or Some holding it.
 */
sealed class Option<out T> {
    object None : Option<Nothing>()
    data class Some<out T>(val value: T) : Option<T>()

    val isEmpty: Boolean get() = this is None

    /** Runs block with the value, when there is one. */
    inline fun ifSome(block: (T) -> Unit) {
        if (this is Some) block(value)
    }
}
