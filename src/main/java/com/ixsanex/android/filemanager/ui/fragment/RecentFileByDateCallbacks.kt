package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/** The callbacks RecentFileByDateMenuHandler names, for the favourite and move of one day's files. */
fun RecentFileByDateFragment.favoriteCallback1(activity: FragmentActivity): () -> Unit = LoadingDialogAction(activity)

fun RecentFileByDateFragment.favoriteCallback2(fragment: RecentFileByDateFragment, activity: FragmentActivity): () -> Unit =
    RecentFileFavoriteResetAction(fragment, activity)

fun RecentFileByDateFragment.favoriteCallback3(fragment: RecentFileByDateFragment, activity: FragmentActivity): () -> Unit =
    RecentFileFavoriteFailAction(fragment, activity)

/** After a move the moved rows leave the day's list, as after a delete, and their new places are indexed. */
fun RecentFileByDateFragment.moveBottomSheet1(fragment: RecentFileByDateFragment): () -> Unit = {
    fragment.mainViewModel.refreshMediaStore()
    RecentFileDeleteDoneAction(fragment, fragment.requireActivity())()
}

fun RecentFileByDateFragment.moveBottomSheet2(activity: MainActivity, fragment: RecentFileByDateFragment): () -> Unit =
    CopyFailAction(activity, fragment)
