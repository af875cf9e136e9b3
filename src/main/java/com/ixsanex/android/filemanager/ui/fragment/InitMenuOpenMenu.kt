package com.ixsanex.android.filemanager.ui.fragment

/**
 * Function to handle opening a menu in the main fragment.
 *
 * @param fragment The main fragment instance.
 */
class InitMenuOpenMenu(private val fragment: MainFragment) : (String) -> Unit {
    /**
     * Passes the menu key through unchanged, so any filtering belongs in MainFragment.openMenu.
     */
    override fun invoke(menu: String) {
        // This function opens the menu in the main fragment.
        fragment.openMenu(menu)
    }
}
