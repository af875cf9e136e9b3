/*
 * Returns the fragment it was built with, unchanged, each time it is invoked.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer(val thisViewModels: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
