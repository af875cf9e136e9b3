package com.ixsanex.android.filemanager.ui.fragment

/**
 * Function to handle switch button events for hidden files in the menu group adapter.
 *
 * @param fragment The main fragment instance.
 */
class MenuGroupSwitchButtonHidden(private val fragment: MainFragment) : (Boolean) -> Unit {
    /**
     * Routes to onSwitchButtonHidden, which is separate from the onSwitchButton handler.
     */
    override fun invoke(isChecked: Boolean) {
        fragment.onSwitchButtonHidden(isChecked)
    }
}
