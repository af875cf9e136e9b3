package com.ixsanex.android.filemanager.ui.fragment

/**
 * Observes changes to the passcode for hidden files in the [MainFragment].
 */
suspend fun MainFragment.observePasscodeHidden() {
    // Suspends while collecting, so code after this call waits for the flow to end.
    dataViewModel.passcodeHidden.collect(PasscodeCollector<Any?>(this))
}
