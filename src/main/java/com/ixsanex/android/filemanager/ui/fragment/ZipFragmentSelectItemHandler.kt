/*
 * Dispatches the file action chosen from a context menu on the zip screen. Each SetMenuFunction
 * value either opens a dialog or bottom sheet, or calls mainViewModel directly. In both cases the
 * callbacks are small helper classes bound to the fragment and activity, and they drive
 * mainViewModel. The handler holds the fragment, activity and item position for one selection, and
 * position reaches only the delete and rename dialogs. Values without a branch do nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Context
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
import timber.log.Timber

internal class ZipFragmentSelectItemHandler(
    private val zipFragment: ZipFragment,
    private val activity: FragmentActivity,
    private val position: Int,
) : Function1<SetMenuFunction, Unit> {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {
            // The delete confirmation is wrapped in DeleteDialog and shown on the parent fragment
            // manager with tag DIALOG_DELETE.
            SetMenuFunction.DELETE -> {
                DeleteDialog(
                    ZipDeleteConfirmDialog(
                        activity,
                        zipFragment,
                        position
                    )
                ).show(zipFragment.parentFragmentManager, "DIALOG_DELETE")
            }

            // Rename mirrors delete: a confirm handler bound to the fragment, activity and
            // position, shown on the parent fragment manager.
            SetMenuFunction.RENAME -> {
                RenameDialog(ZipRenameConfirmDialog(zipFragment, activity, position)).show(
                    zipFragment.parentFragmentManager, "DIALOG_RENAME"
                )
            }

            SetMenuFunction.ZIP -> {
                val titleDialog = zipFragment.getString(R.string.zip_files)
                // Compression runs only when the dialog reports success, using the name the user
                // entered; a cancelled dialog does nothing.
                ZipFileDialog(titleDialog) { success ,newName->
                    if (success) {
                        zipFragment.mainViewModel.compressFile(
                            newName,
                            ZipFolderShowLoading(activity),
                            ZipFolderFinish(zipFragment, activity),
                            ZipFolderShowError(activity)
                        )
                    }
                }.show(zipFragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.UN_ZIP -> {
                // Marks the pending operation as an extraction before the destination picker
                // opens.
                zipFragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
                // The picker starts at the root of external storage.
                val pathZip = Environment.getExternalStorageDirectory().path
                // On success the view model's file state and data are cleared, the activity's
                // dialog is dismissed, action mode ends and the selection is emptied; failure is
                // ignored.
                val fragment = DetailsFolderUnZipDialogFragment.onSetupView(
                    path = pathZip,
                    onSuccess = {
                        zipFragment.mainViewModel.clearFileState()
                        zipFragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        zipFragment.adapter?.onClearActionMode()
                        zipFragment.listPositionSelect.clear()
                    },
                    onFail = {
                    })
                fragment.show(zipFragment.parentFragmentManager, fragment.tag)
            }

            // The added-to-favorites toast depends only on the first selected file: it shows when
            // that file is not yet a favorite, and the view model call below runs either way.
            SetMenuFunction.FAVORITE -> {
                (activity as MainActivity).selectedFileList.let { listFile ->
                    if (!(listFile[0] as FileApp).favorite
                    ) {
                        Context::toast.invoke(
                            activity,
                            zipFragment.getString(R.string.notify_add_favorite)
                        )
                    }
                }

                zipFragment.mainViewModel.handleFileFavorite(
                    favoriteSuccess = ZipSelectShowLoading(activity),
                    favoriteFailure = FavoriteFileAction(zipFragment, activity),
                    favoriteError = ZipSelectFinishFavorite(zipFragment, activity)
                )

            }

            // Unfavorite uses the same view model call as FAVORITE but with different callbacks,
            // and shows no toast first.
            SetMenuFunction.UNFAVORITE -> {
                zipFragment.mainViewModel.handleFileFavorite(
                    favoriteSuccess = ZipSelectShowLoadingAgain(activity),
                    favoriteFailure = ZipSelectDismissDialog(activity),
                    favoriteError = ZipSelectFinishUnselect(zipFragment, activity)
                )
            }

            // The failure callback builds a fresh ZipSelectShowFailToast and invokes it each time
            // it fires.
            SetMenuFunction.HIDE -> {
                zipFragment.mainViewModel.hideFile(
                    loading = ZipSelectShowLoading(activity),
                    done = ZipSelectDeleteFinish(zipFragment, activity),
                    failed = { ZipSelectShowFailToast(activity)() }
                )

            }

            SetMenuFunction.COPY -> {
                // The shared SingletonMenu receives the type and operation name before the sheet
                // opens.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                // The sheet opens only when the fragment is attached to a MainActivity; otherwise
                // the singleton is still updated but nothing is shown.
                zipFragment.activity?.let { contextNotNull ->
                    (contextNotNull as? MainActivity)?.let { activity ->
                        activity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                title = zipFragment.getString(R.string.copy_to),
                                onSuccess = CopyBottomSheetRefresh10(zipFragment),
                                onFail = CopyBottomSheetFailToast10(activity, zipFragment)

                            )
                        )
                    }
                }
            }

            // Same flow as COPY, differing only in the function string, the title and the callback
            // classes.
            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                zipFragment.activity?.let { contextNotNull ->
                    (contextNotNull as? MainActivity)?.let { activity ->
                        activity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                title = zipFragment.getString(R.string.move_to),
                                onSuccess = CopyBottomSheetRefresh11(zipFragment),
                                onFail = CopyBottomSheetFailToast11(activity, zipFragment)
                            )
                        )
                    }
                }
            }

            else -> Unit
        }
    }
}
