/*
 * Handles back presses for MainFragment in priority order: close an open start drawer, else clear
 * the multi-selection, else exit on a second press within 2000 ms.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu

class BaseBackPressedCallback(private val fragment: MainFragment): OnBackPressedCallback(true)  {
    override fun handleOnBackPressed() {
        if(fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            fragment.binding.drawerLayout.closeDrawers()
        } else if(SingletonMenu.instance.type > -1) {
            fragment.mainViewModel.multiSelect(MultiSelect.ClearAll)
            SingletonMenu.instance.type = -1
        } else {
            // A second back press within two seconds exits; otherwise show a hint
            if (fragment.backPressedTime + 2000 > System.currentTimeMillis()) {
                fragment.activity?.finish()
            } else {
                fragment.activity?.toast(fragment.getString(R.string.notify_exit))
            }
            // Stamped on each press that reaches this branch, so presses at 0 and 1500 ms exit.
            fragment.backPressedTime = System.currentTimeMillis()
        }
    }
}
