/*
 * Returns the same fragment on every call, serving as an owner producer.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class AudioFragmentFragmentProducer(
    private val fragment: Fragment,
) :
    () -> Fragment {
    override fun invoke(): Fragment = fragment
}
