package com.ixsanex.android.filemanager.ui.fragment

/**
 * Function to handle opening a menu in the main fragment.
 *
 * @param fragment The main fragment instance.
 */
class MenuGroupOpenMenu(private val fragment: MainFragment) : (String) -> Unit {
    /**
     * Same as InitMenuOpenMenu; both route menu keys to MainFragment.openMenu.
     */
    override fun invoke(menu: String) {
        fragment.openMenu(menu)
    }
}
