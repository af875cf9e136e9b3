/*
 * Routes a menu choice made on the recent-files list to the matching operation. Each branch opens
 * a dialog or bottom sheet, or calls the view model, and gives it callback objects bound to the
 * same fragment and activity. Resetting the selection and reloading happen in those callbacks, not
 * here. Copy and move first set type and function on the shared SingletonMenu before their sheet
 * is built. Any choice without a branch is ignored.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Environment

import androidx.fragment.app.FragmentActivity

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.response.FileStatus
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu

/**
 * The position is passed on only to the rename callback; no other branch uses it.
 */
class RecentMenuSelection(
    private val fragment: MainFragment,
    private val activity: FragmentActivity,
    val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        when (data) {
            // The confirmed result is handled by DeleteRecentFileDialog, which is bound to the
            // same activity and fragment.
            SetMenuFunction.DELETE -> {
                DeleteDialog(
                    DeleteRecentFileDialog(activity, fragment)
                ).show(fragment.parentFragmentManager, "DIALOG_DELETE")
            }

            SetMenuFunction.RENAME -> {
                RenameDialog(
                    RenameRecentFileDialog(fragment, activity, position)
                ).show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            // RecentZipDialogConfirm starts compression only when the dialog reports a confirmed
            // result; a declined result leaves everything unchanged.
            SetMenuFunction.ZIP -> {
                ZipFileDialog(
                    fragment.getString(R.string.zip_files),
                    RecentZipDialogConfirm(fragment, activity)
                ).show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.UN_ZIP -> {
                // The view model is switched to EXTRACT before the destination dialog opens.
                fragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
                // The destination dialog starts at the external storage root. Its completion
                // resets state through RecentUnZipDialogDone, and the path it reports is discarded
                // by RecentUnZipDialogIgnore.
                val isZipFileDialog = DetailsFolderUnZipDialogFragment.onSetupView(
                    Environment.getExternalStorageDirectory().path,
                    RecentUnZipDialogDone(fragment, activity),
                    RecentUnZipDialogIgnore
                )
                isZipFileDialog.show(fragment.parentFragmentManager, isZipFileDialog.tag)
            }

            SetMenuFunction.FAVORITE -> {
                // Reads only the first selected item, so the selection must hold at least one
                // entry and that entry must be a FileApp, otherwise indexing or the cast throws.
                val currentFile = (activity as MainActivity).selectedFileList[0] as FileApp
                // The add-favorite notice appears only when that first file is not currently
                // marked favorite.
                if (!currentFile.favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    RecentLoadingCallback(activity),
                    RecentUnselectAndDismiss(fragment, activity),
                    RecentClearAndDismiss(fragment, activity)
                )
            }

            SetMenuFunction.UNFAVORITE -> {
                // Unfavorite calls the same handleFileFavorite as favorite. Only the three
                // callback objects differ, and no toast is shown here.
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingFavorite(activity),
                    DismissActivityDialog(activity),
                    RecentUnselectAndDismissAgain(fragment, activity)
                )
            }

            SetMenuFunction.HIDE -> {
                // hideFile receives its three callbacks here, all built from the same activity and
                // fragment.
                fragment.mainViewModel.hideFile(
                    ShowLoading4(activity),
                    RecentClearDeleteAndRefresh(fragment, activity),
                    ToastErrorMessage(activity)
                )
            }

            SetMenuFunction.COPY -> {
                // Copy and move both set type 6. They differ only in the function string, the
                // sheet title and the finished and failure callbacks.
                SingletonMenu.instance.type = 6
                SingletonMenu.instance.function = "COPY"
                // fragment.activity is null once the fragment is detached. The sheet is shown only
                // when the host is a MainActivity; otherwise the branch ends without showing
                // anything.
                fragment.activity?.let {
                    if (it is MainActivity) {
                        val copyFragment = CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.copy_to),
                            RecentCopyFinishedCallback(fragment, it),
                            RecentCopyFailedCallback(it, fragment)
                        )
                        it.showBottomSheetDialogFragment(copyFragment)
                    }
                }
            }

            SetMenuFunction.MOVE -> {
                SingletonMenu.instance.type = 6
                SingletonMenu.instance.function = "MOVE"
                // Same guard as the copy branch: the sheet is built only for a MainActivity host.
                fragment.activity?.let {
                    if (it is MainActivity) {
                        val copyFragment = CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.move_to),
                            RecentMoveFinishedCallback(fragment, it),
                            CopyBottomSheetFailureToast(it, fragment)
                        )
                        it.showBottomSheetDialogFragment(copyFragment)
                    }
                }
            }

            else -> {}
        }
    }
}
