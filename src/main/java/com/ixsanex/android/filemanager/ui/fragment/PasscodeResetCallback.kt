package com.ixsanex.android.filemanager.ui.fragment

/**
 * Bound reference to [MainFragment.resetPasscode], handed to the passcode dialog.
 */
private inline val MainFragment.passcodeResetCallback get() = this::resetPasscode
