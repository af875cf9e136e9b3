/*
 * Builds the navigation directions out of the analytics screen: one action with no arguments, and
 * one that bundles a title string under the key "title".
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixsanex.android.filemanager.R

class AnalyticsFragmentDirections private constructor() {
  companion object {
    fun actionAnalyticsFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionAnalyticsFragmentToDetailsFolderFragment)


    /**
     * When no title is passed, the default is a two-character string of quote marks, not an empty
     * string.
     */
    fun actionAnalyticsFragmentToListFileFromAnalyticsFragment(title: String = "\"\""): NavDirections
        = ActionAnalyticsFragmentToListFileFromAnalyticsFragment(title)

    private data class ActionAnalyticsFragmentToListFileFromAnalyticsFragment(
      val title: String = "\"\""
    ) : NavDirections {
      override fun getActionId(): Int =
          R.id.actionAnalyticsFragmentToListFileFromAnalyticsFragment

      // Creates a new Bundle on each call, so changing the returned bundle leaves this instance's
      // title as it is.
      override fun getArguments(): Bundle {
          val result = Bundle()
          result.putString("title", this.title)
          return result
        }}}}
