package com.ixsanex.android.filemanager.ui.fragment

/**
 * Function to handle switch button events in the menu group adapter.
 *
 * @param fragment The main fragment instance.
 */
class MenuGroupSwitchButton(private val fragment: MainFragment) : (Boolean) -> Unit {
    /**
     * Calls the same handler as InitMenuSwitchButton and keeps no state.
     */
    override fun invoke(isChecked: Boolean) {
        fragment.onSwitchButton(isChecked)
    }
}
