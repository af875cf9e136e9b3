/*
 * Function object that hands the entered passcode unchanged to the fragment's setupPasscodeHidden
 * method.
 */
package com.ixsanex.android.filemanager.ui.fragment

class HiddenPasscodeSetup (private val fragment: MainFragment) : (String) -> Unit {
    override fun invoke(passcode: String) {
        fragment.setupPasscodeHidden(passcode)
    }
}
