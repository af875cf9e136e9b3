/*
 * Function object that passes the received reset flag straight to the fragment's
 * resetHiddenPasscode.
 */
package com.ixsanex.android.filemanager.ui.fragment

class HiddenPasscodeReset (
    private val fragment: MainFragment
) : (Boolean) -> Unit {
    override fun invoke(isReset: Boolean) {
        fragment.resetHiddenPasscode(isReset)
    }
}
