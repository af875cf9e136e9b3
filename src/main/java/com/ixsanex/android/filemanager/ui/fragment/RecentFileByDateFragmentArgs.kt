/*
 * Carries the title, date and display type for the recent-files-by-date screen, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys title, date and displayType. Both
 * readers use the constructor default when a key is absent and reject a title that is present but
 * null. Because the writers and readers use the same keys, toBundle followed by fromBundle
 * rebuilds an equal object, and the SavedStateHandle pair does the same.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RecentFileByDateFragmentArgs(
  val title: String = "\"\"",
  val date: Long = 0L,
  val displayType: Int = 0
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("title", this.title)
    __result.putLong("date", this.date)
    __result.putInt("displayType", this.displayType)
    return __result
  }

  @Suppress("CanBeVal", "LocalVariableName")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("title", this.title)
    __result.set("date", this.date)
    __result.set("displayType", this.displayType)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecentFileByDateFragmentArgs {
      bundle.setClassLoader(RecentFileByDateFragmentArgs::class.java.classLoader)
      // A present title must not be null, and an absent one takes the constructor's default. For
      // example, a bundle holding only date=5 gives the default title, date 5 and displayType 0.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "\"\""
      }
      val __date : Long
      // getLong and getInt return primitives, so unlike the SavedStateHandle path these two keys
      // need no null check.
      if (bundle.containsKey("date")) {
        __date = bundle.getLong("date")
      } else {
        __date = 0L
      }
      val __displayType : Int
      if (bundle.containsKey("displayType")) {
        __displayType = bundle.getInt("displayType")
      } else {
        __displayType = 0
      }
      return RecentFileByDateFragmentArgs(__title, __date, __displayType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RecentFileByDateFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "\"\""
      }
      // SavedStateHandle returns nullable values, so date and displayType are read as nullable. A
      // key that is stored with null throws instead of falling back to the default.
      val __date : Long?
      if (savedStateHandle.contains("date")) {
        __date = savedStateHandle["date"]
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" of type long does not support null values")
        }
      } else {
        __date = 0L
      }
      val __displayType : Int?
      if (savedStateHandle.contains("displayType")) {
        __displayType = savedStateHandle["displayType"]
        if (__displayType == null) {
          throw IllegalArgumentException("Argument \"displayType\" of type integer does not support null values")
        }
      } else {
        __displayType = 0
      }
      return RecentFileByDateFragmentArgs(__title, __date, __displayType)
    }
  }
}
