package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the ViewModel store owner.
 */
private class ZipFragmentOwnerFragment(private val thisViewModels: Fragment) : Function0<Fragment> {
    /**
     * Returns the instance it was given, so the store scope is this fragment.
     */
    override fun invoke(): Fragment = thisViewModels
}
