/*
 * Turns a chosen SetMenuFunction into the matching operation on the current selection of a
 * RecentFileByDateFragment. Delete, rename and zip open a dialog on the fragment's parent
 * FragmentManager with a confirm action bound to the fragment and activity. Favorite, unfavorite
 * and hide call the fragment's mainViewModel with loading, dismiss and completion callbacks. Copy
 * and move first record the operation in SingletonMenu and then open a destination bottom sheet
 * through MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu

/**
 * Because this is a (SetMenuFunction) -> Unit, an instance can be passed directly to code that
 * expects that callback. position reaches only the rename action, so each list position needs its
 * own handler.
 */
class RecentFileByDateMenuHandler(
    private val fragment: RecentFileByDateFragment,
    private val activity: FragmentActivity,
    private val position: Int
): (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        when (data) {
            SetMenuFunction.DELETE ->
                DeleteDialog(
                    DeleteConfirmAction(fragment, activity)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            SetMenuFunction.RENAME ->
                RenameDialog(
                    RenameConfirmAction(fragment, activity, position)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            SetMenuFunction.ZIP -> ZipFileDialog(fragment.getString(R.string.zip_files),
                CompressConfirmAction(fragment, activity)).show(
                fragment.parentFragmentManager,
                "DIALOG_RENAME"
            )
            SetMenuFunction.FAVORITE ->{
                // Requires activity to be a MainActivity with at least one selected item, or the
                // cast or the index throws. Only that first item decides whether the
                // add-to-favorites toast is shown.
                val file = (activity as MainActivity).selectedFileList[0] as FileApp
                if (!file.favorite) activity.toast(fragment.getString(R.string.notify_add_favorite))
                fragment.mainViewModel.handleFileFavorite(
                    fragment.favoriteCallback1(activity),
                    fragment.favoriteCallback2(fragment,activity),
                    fragment.favoriteCallback3(fragment,activity)
                )
            }
            // Unlike FAVORITE, this branch shows no toast and does not read the selection.
            SetMenuFunction.UNFAVORITE -> {
                fragment.mainViewModel.handleFileFavorite(
                    LoadingDialogCallbackAlt(activity),
                    DismissActivityDialog(activity),
                    RecentFileFavoriteResetAction(fragment, activity)
                )
            }
            SetMenuFunction.HIDE -> {
                fragment.mainViewModel.hideFile(
                    DialogLoadingCallback(activity),
                    RecentFileDeleteDoneAction(fragment, activity)
                )
            }
            SetMenuFunction.COPY -> {

                // SingletonMenu is set before the sheet is shown, so code that reads it sees a
                // COPY request. MOVE below sets the same type with function MOVE.
                SingletonMenu.getInstance().apply {
                    type = 6
                    function = "COPY"
                }
                // When the fragment has no activity, or the activity is not a MainActivity, no
                // sheet opens, but the SingletonMenu values set above stay in place.
                fragment.activity?.let { it1 ->
                    if (it1 is MainActivity) {
                        it1.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                fragment.getString(R.string.copy_to),
                                CopyDoneAction(fragment, it1),
                                CopyFailAction(it1, fragment)
                            )
                        )
                    }
                }
            }
            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().apply {
                    type = 6
                    function = "MOVE"
                }
                fragment.activity?.let { it1 ->
                    if (it1 is MainActivity) {
                        it1.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                fragment.getString(R.string.move_to),
                                fragment.moveBottomSheet1(fragment),
                                fragment.moveBottomSheet2(it1,fragment)
                            )
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
