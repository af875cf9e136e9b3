package com.ixsanex.android.filemanager.ui.fragment

/**
 * Class responsible for handling switch button events in the main fragment.
 *
 * @property fragment The main fragment instance.
 */
class InitMenuSwitchButton(private val fragment: MainFragment) : (Boolean) -> Unit {
    /**
     * Calls the same handler as MenuGroupSwitchButton, so both switches reach one fragment method.
     */
    override fun invoke(isChecked: Boolean) {
        // Delegate the handling of the switch button event to the main fragment
        fragment.onSwitchButton(isChecked)
    }
}
