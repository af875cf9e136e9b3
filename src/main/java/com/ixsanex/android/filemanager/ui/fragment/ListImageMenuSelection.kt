/*
 * Maps each menu function to a dialog or a direct view model call, all of which act on the
 * selection MainActivity holds. Delete, rename and zip ask first and call the view model only on
 * confirmation; favorite, unfavorite and hide call it at once. Each view model call receives
 * loading, done and failure or dismiss callbacks built from the host activity and the fragment.
 * Copy and move set the shared SingletonMenu state before opening the copy sheet;
 * DropboxLoginFragment.upload later reads the function to decide whether to delete uploaded files.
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

/**
 * Runs the chosen menu action for the image list with the ListImage callback classes; position is
 * passed on to the delete and rename callbacks. There is no unzip for images.
 */
class ListImageMenuSelection(
    private val fragment: ListImageFragment,
    private val hostActivity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            SetMenuFunction.DELETE -> DeleteDialog(
                ListImageDeleteConfirmHandler(hostActivity, fragment, position)
            ).show(fragment.parentFragmentManager, "DIALOG_DELETE")

            SetMenuFunction.RENAME -> RenameDialog(
                ListImageRenameConfirmHandler(fragment, hostActivity, position)
            ).show(fragment.parentFragmentManager, "DIALOG_RENAME")

            // The entered name reaches compressFile only when confirmed; cancelling compresses
            // nothing.
            SetMenuFunction.ZIP -> ZipFileDialog(fragment.getString(R.string.zip_files)) { isOk, name ->
                if (isOk) {
                    fragment.mainViewModel.compressFile(
                        name,
                        ShowLoadingBeforeCreate(hostActivity),
                        CreateDoneCallback(fragment, hostActivity),
                        CreateErrorToast(hostActivity)
                    )
                }
            }.show(fragment.parentFragmentManager, "DIALOG_RENAME")

            // Requires at least one selected file, since the first one is indexed directly.
            SetMenuFunction.FAVORITE -> {
                // The toast depends on the first selected file only.
                if (!(hostActivity as MainActivity).selectedFileList[0].favorite) {
                    // The add toast appears before the view model call, whatever its outcome.
                    hostActivity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingAfterSelect(hostActivity),
                    FavoriteSelectionDone(fragment, hostActivity),
                    FavoriteFileNoAdapterDismiss(fragment, hostActivity)
                )
            }

            // Unfavorite passes a plain dismiss as its done callback, unlike favorite.
            SetMenuFunction.UNFAVORITE -> fragment.mainViewModel.handleFileFavorite(
                ShowLoadingAfterSelect(hostActivity),
                DismissDialog(hostActivity),
                FavoriteFileDismiss(fragment, hostActivity)
            )

            SetMenuFunction.HIDE -> fragment.mainViewModel.hideFile(
                ShowLoadingAfterSelect(hostActivity),
                DeleteSelectionDone(fragment, hostActivity),
                CreateErrorToast(hostActivity)
            )

            // Copy and move open the same sheet and differ only in title and callbacks: move
            // passes RemoveSelectedAndRefresh and CopyBottomSheetFailure as its done and fail
            // callbacks.
            SetMenuFunction.COPY, SetMenuFunction.MOVE -> {
                val isCopy = data == SetMenuFunction.COPY
                // Both fields are set before the sheet opens, so code reading SingletonMenu during
                // the sheet sees this action.
                SingletonMenu.getInstance().type = 6
                // The exact string "MOVE" is what DropboxLoginFragment.upload compares against.
                SingletonMenu.getInstance().function = if (isCopy) "COPY" else "MOVE"
                (fragment.activity as? MainActivity)?.let { mainActivity ->
                    mainActivity.showBottomSheetDialogFragment(
                        if (isCopy) CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.copy_to),
                            ListImageCopyDoneCallback(fragment, mainActivity),
                            ListImageCopyFailCallback(mainActivity, fragment)
                        ) else CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.move_to),
                            RemoveSelectedAndRefresh(fragment),
                            CopyBottomSheetFailure(mainActivity, fragment)
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
