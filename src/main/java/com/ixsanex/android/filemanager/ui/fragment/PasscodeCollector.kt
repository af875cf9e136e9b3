package com.ixsanex.android.filemanager.ui.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * [PasscodeCollector] collects the passcode from the Flow and updates it in the [MainFragment].
 *
 * @param fragment [MainFragment] instance.
 */
class PasscodeCollector<T>(private val fragment: MainFragment) : FlowCollector<String> {
    /**
     * Overwrites passWord on every emission, so the fragment holds only the latest value.
     */
    override suspend fun emit(value: String) {
        fragment.passWord = value
    }
}
