/*
 * Returns the same fragment it was built with on every call.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ThisFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
