/*
 * Supplies a NavDirections object for each navigation action that leaves the main fragment, so
 * callers pass an object rather than a raw action id. Every action except the policy one has no
 * arguments and is wrapped in ActionOnlyNavDirections. The policy action uses a private data class
 * that packs a title into the argument bundle. The class cannot be instantiated, so every entry
 * point lives in the companion object.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixsanex.android.filemanager.R

class MainFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same title compare equal; the action id is fixed
   * and only the title varies.
   */
  private data class ActionMainFragmentToPolicyFragment(
    val title: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionMainFragmentToPolicyFragment

    /**
     * Builds a new Bundle on each call that holds only the title, stored under the key "title".
     */
    override fun getArguments(): Bundle =
      Bundle().apply {
        putString("title", this@ActionMainFragmentToPolicyFragment.title)
      }
  }

  companion object {
    fun actionMainFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToSearchFragment)

    fun actionMainFragmentToAnalyticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToAnalyticsFragment)

    fun actionMainFragmentToDropboxLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDropboxLoginFragment)

    fun actionMainFragmentToDetailsFolderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDetailsFolderFragment)

    fun actionMainFragmentToRecent(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToRecent)

    fun actionMainFragmentToWifiTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToWifiTransferFragment)

    fun actionMainFragmentToPagerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToPagerFragment)

    fun actionMainFragmentToAudioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToAudioFragment)

    fun actionMainFragmentToZipFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToZipFragment)

    fun actionMainFragmentToRecycleBinFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToRecycleBinFragment)

    fun actionMainFragmentToFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToFavoriteFragment)

    fun actionMainFragmentToImagePreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToImagePreviewFragment)

    fun actionMainFragmentToDocumentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionMainFragmentToDocumentFragment)

    /**
     * This is the only factory that takes an argument. When it is omitted, the title defaults to a
     * string of two double-quote characters, and that string is what goes into the bundle.
     */
    fun actionMainFragmentToPolicyFragment(title: String = "\"\""): NavDirections =
        ActionMainFragmentToPolicyFragment(title)
  }
}
