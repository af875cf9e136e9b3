/*
 * Logs each drawer event through Timber and sets the shared back-press callback enabled whenever
 * the drawer opens or closes.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import timber.log.Timber

class BaseBackPressedDrawerListener(private val drawerBackPressedCallback: BaseBackPressedCallback
): DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        Timber.d("onDrawerSlide")
    }

    override fun onDrawerOpened(drawerView: View) {
        Timber.d("onDrawerOpened")
        drawerBackPressedCallback.isEnabled = true
    }

    override fun onDrawerClosed(drawerView: View) {
        Timber.d("onDrawerClosed")
        // Kept enabled after closing too, because the callback also clears selections and handles
        // the exit press.
        drawerBackPressedCallback.isEnabled = true
    }

    override fun onDrawerStateChanged(newState: Int) {
        Timber.d("onDrawerStateChanged")
    }
}
