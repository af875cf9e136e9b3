/*
 * Returns the fragment it was given, unchanged, every time it is called.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
