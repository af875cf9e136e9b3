/*
 * Builds navigation directions that leave the recent screen for three destinations. Each factory
 * in the companion object returns a NavDirections holding an action id. Only the recent-file
 * action also carries arguments, in a Bundle built when navigation asks for it. The class has a
 * private constructor, so it is only used through these factories.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixsanex.android.filemanager.R

public class RecentFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same title, date and displayType are equal.
   */
  private data class ActionRecentFragmentToRecentFileFragment(
    public val title: String = "\"\"",
    public val date: Long = 0,
    public val displayType: Int = 0,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.actionRecentFragmentToRecentFileFragment

    /**
     * Builds a new Bundle on each call, under the keys title, date and displayType as String, Long
     * and Int; the receiving screen must read the same keys with these types.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("date", this.date)
        result.putInt("displayType", this.displayType)
        return result
      }
  }

  public companion object {
    public fun actionRecentFragmentToRecentFileFragment(
      title: String = "\"\"",
      date: Long = 0,
      displayType: Int = 0,
    ): NavDirections = ActionRecentFragmentToRecentFileFragment(title, date, displayType)

    /**
     * Carries no arguments, so its arguments Bundle is empty.
     */
    public fun actionRecentFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRecentFragmentToDetailsFolderFragment)

    public fun actionRecentFragmentToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionRecentFragmentToImagePreviewFragment)
  }
}
