/*
 * Returns the wrapped fragment on every call, as a no-argument function.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class ViewModelFragmentProducer (private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment

}
