/*
 * Adapts the fragment's sortedByCallback into a two-argument function, passing the Boolean and
 * String through unchanged.
 */
package com.ixsanex.android.filemanager.ui.fragment

class SortedByCallbackRef1(receiver: ZipFragment):Function2<Boolean, String,Unit> {
    private val receiver: ZipFragment = receiver

    override fun invoke(p1: Boolean, p2: String) {
        receiver.sortedByCallback(p1, p2)
    }
}
