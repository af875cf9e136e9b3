/*
 * Returns the fragment it was built with, on every call.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
