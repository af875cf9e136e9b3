/*
 * Turns a chosen SetMenuFunction into the matching action on the files selected in a
 * DetailsFolderFragment, acting as a function object that either opens a dialog or bottom sheet or
 * calls the fragment's mainViewModel directly. Dialog confirmations feed into mainViewModel calls,
 * which take separate callbacks for loading, completion and failure. Several completion paths
 * close MainActivity's dialog, clear the view model's file state and data, and empty the
 * fragment's listPositionSelected.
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
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import timber.log.Timber

/**
 * activity is cast to MainActivity in several branches, so it must be one; position is passed on
 * only to RenameDismiss.
 */
class SetMenuFunctionAction(
    private val fragment: DetailsFolderFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    /**
     * Logs the received function, then handles it; functions without a branch fall to the empty
     * else and do nothing.
     */
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            // Deletion itself is left to DetailsFolderDeleteConfirm, which receives both the
            // activity and the fragment.
            SetMenuFunction.DELETE -> DeleteDialog(DetailsFolderDeleteConfirm(activity, fragment)).show(
                fragment.parentFragmentManager,
                "DIALOG_DELETE"
            )

            SetMenuFunction.RENAME -> RenameDialog(
                onAccept = { isComfirm, newName ->
                    if (isComfirm) {
                        // Runs only when the user confirms; setName receives a loading callback,
                        // RenameDismiss carrying the new name and position, and the inline reset
                        // below.
                        fragment.mainViewModel.setName(
                            newName,
                            ShowLoadingDialogOnce(activity),
                            RenameDismiss(
                                fragment,
                                activity,
                                newName,
                                position = position
                            ),
                            {
                                (activity as MainActivity).dialog?.dismiss()
                                // After closing the dialog, the view-model file state and data and
                                // the fragment's selection are all reset.
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                fragment.listPositionSelected.clear()
                            }
                        )
                    }
                }
            ).show(fragment.parentFragmentManager, "DIALOG_RENAME")

            SetMenuFunction.ZIP -> ZipFileDialog(
                fragment.getString(R.string.zip_files),
                { isConfirm, newName ->
                    if (isConfirm) {
                        // On success it resets the view-model state, closes the loading dialog,
                        // leaves action mode and clears the selection, then reloads the folder at
                        // SingletonPath's current path; error messages are toasted only when
                        // non-null.
                        fragment.mainViewModel.compressFile(
                            newName,
                            onLoading = { (activity as MainActivity).dialogLoading() },
                            onCompress = {
                                fragment.mainViewModel.clearFileState()
                                fragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                                fragment.explorerAdapter?.onClearActionMode()
                                fragment.listPositionSelected.clear()
                                fragment.viewModel.getAllFileFromFolder(SingletonPath.getInstance().path)
                            },
                            onUnknownError = {
                                if (it != null)
                                    activity.toast(it)
                            }
                        )
                    }
                }
            ).show(fragment.parentFragmentManager, "DIALOG_RENAME")

            SetMenuFunction.UN_ZIP -> {
                // EXTRACT status is set with an empty string before the destination picker opens
                // at the external storage root.
                fragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
                // onSuccess performs the same reset as a finished compress but does not reload the
                // folder; onFail is empty, so a failed extraction leaves state and selection
                // untouched.
                val destinationFileDialog = DetailsFolderUnZipDialogFragment
                    .onSetupView(
                        Environment.getExternalStorageDirectory().path,
                        onSuccess = {
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                            fragment.explorerAdapter?.onClearActionMode()
                            fragment.listPositionSelected.clear()
                        },
                        onFail = {
                        }
                    )
                destinationFileDialog.show(fragment.parentFragmentManager, destinationFileDialog.tag)
            }

            SetMenuFunction.FAVORITE -> {
                // Only the first selected item decides the toast, which shows before
                // handleFileFavorite runs and only if that item is not yet a favorite;
                // selectedFileList must not be empty, or indexing throws.
                if (!((activity as MainActivity).selectedFileList[0] as FileApp).favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogAfterSelect(activity),
                    FavoriteDismissFull(
                        fragment,
                        activity
                    ),
                    FavoriteDismiss(
                        fragment,
                        activity
                    )
                )
            }

            // Calls the same view-model method as FAVORITE, differing only in the callbacks passed
            // and in showing no toast.
            SetMenuFunction.UNFAVORITE ->
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogCallback(activity),
                    DismissDialogCallback(activity),
                    FavoriteDismissFull2(
                        fragment,
                        activity
                    )
                )

            // hideFile receives a loading callback, a dismissal callback and an error-toast
            // callback, in that order.
            SetMenuFunction.HIDE ->
                fragment.mainViewModel.hideFile(
                    ShowLoadingOnCopy(activity),
                    DeleteDismiss(
                        fragment,
                        activity
                    ),
                    CreateErrorToast(activity)
                )

            SetMenuFunction.COPY -> {
                // The type and function name are written to the shared SingletonMenu before the
                // sheet opens; COPY and MOVE store the same type and differ here only by this
                // string.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                val act = fragment.activity
                // The sheet opens only while the fragment is attached to a MainActivity; otherwise
                // nothing shows, yet SingletonMenu has already been changed.
                if (act != null) {
                    if (act is MainActivity) (act).showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.copy_to),
                            CopyDoneRefresh(fragment),
                            CopyFailToast(
                                act, fragment
                            )
                        )
                    )
                }
            }

            // Differs from COPY in the sheet title, in using the fragment's afterCopyBottomSheet
            // as the done callback and in the failure callback.
            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                val act = fragment.activity
                if (act != null) {
                    if (act is MainActivity) (act).showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.move_to),
                            fragment::afterCopyBottomSheet,
                            CopyFailToast2(
                                act, fragment
                            )
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
