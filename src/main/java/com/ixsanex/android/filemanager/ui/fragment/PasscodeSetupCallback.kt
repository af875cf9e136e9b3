package com.ixsanex.android.filemanager.ui.fragment

/**
 * Bound reference to [MainFragment.setupPasscode], handed to the passcode dialog.
 */
private inline val MainFragment.passcodeSetupCallback get() = this::setupPasscode
