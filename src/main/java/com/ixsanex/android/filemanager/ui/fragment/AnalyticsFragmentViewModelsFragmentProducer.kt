/*
 * Returns the same fragment instance on every call, as a Function0<Fragment>.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment

class AnalyticsFragmentViewModelsFragmentProducer(
    private val thisViewModels: Fragment
) : Function0<Fragment> {
  override fun invoke() = thisViewModels
}
