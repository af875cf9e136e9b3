/*
 * Sends a chosen file menu action to the matching dialog, view-model call or bottom sheet for the
 * APK screen. Each branch builds listener or callback objects from the fragment and host activity,
 * so results flow back through those objects rather than through this class. The position passed
 * in is used only by the rename branch. Copy and move both write to the shared SingletonMenu
 * before the bottom sheet is created.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import timber.log.Timber

class ApkMenuSelection (private val fragment: ApkFragment, private val hostActivity: FragmentActivity, private val position: Int): (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")

        // Actions not matched below fall through to an empty else branch and do nothing.
        when (data) {
            SetMenuFunction.DELETE -> {
                // The dialog is shown on the fragment's parent fragment manager under a fixed tag,
                // with a listener built from the activity and fragment.
                DeleteDialog(ApkDeleteConfirmListener(hostActivity, fragment)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                RenameDialog(RenameListener(fragment, hostActivity, position)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.ZIP -> {
                ZipFileDialog(fragment.getString(R.string.zip_files),CompressListener(fragment, hostActivity))
                    .show(fragment.parentFragmentManager,"DIALOG_RENAME")
            }

            SetMenuFunction.FAVORITE -> {
                // Only the first selected file is checked, so the selection list must be non-empty
                // here. The add-favorite toast appears only when that file is not yet a favorite,
                // and handleFileFavorite runs in both cases.
                if(!(hostActivity as MainActivity).selectedFileList[0].favorite) {
                    hostActivity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    FavoriteLoading(hostActivity),
                    FavoriteAndResetCallback(fragment, hostActivity),
                    FavoriteDismissCallback(fragment, hostActivity),
                )
            }
            SetMenuFunction.UNFAVORITE -> {
                // Uses the same view-model call as FAVORITE, but with different loading and
                // callback objects and no toast.
                fragment.mainViewModel.handleFileFavorite(
                    FavoriteSelectLoading(hostActivity),
                    DismissFavoriteDialog(hostActivity),
                    FavoriteAndResetCallback2(fragment, hostActivity),
                )
            }
            SetMenuFunction.HIDE -> {
                // The third argument is a lambda, so a fresh ApkDismissAndClearAction is built and
                // invoked each time that callback runs.
                fragment.mainViewModel.hideFile(
                    ShowLoading2(hostActivity),
                    DeleteDoneAction(fragment, hostActivity),
                    { ApkDismissAndClearAction(hostActivity, fragment)() },
                )
            }

            SetMenuFunction.COPY -> {
                SingletonMenu.instance.type = 6
                SingletonMenu.instance.function = "COPY"

                val activity = fragment.activity
                // Nothing opens if the fragment is detached and activity is null, or if its
                // activity is not a MainActivity.
                if (activity != null) {
                    (activity as? MainActivity)?.let { mainActivity ->
                        mainActivity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                fragment.getString(R.string.copy_to),
                                CopyDoneCallback(fragment, mainActivity),
                                CopyFailCallback(mainActivity, fragment),
                            )
                        )
                    }
                }
            }

            SetMenuFunction.MOVE -> {
                SingletonMenu.instance.type = 6
                SingletonMenu.instance.function = "MOVE"

                val activity = fragment.activity
                // Follows the same flow as COPY, but uses the move title and the delete-named
                // callbacks.
                if (activity != null) {
                    (activity as? MainActivity)?.let { mainActivity ->
                        mainActivity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                fragment.getString(R.string.move_to),
                                DeleteDoneCallback(fragment),
                                DeleteFailCallback(mainActivity, fragment),
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
