/*
 * Routes a chosen SetMenuFunction from the analytics screen's menu to its action. Delete, rename
 * and zip open confirm dialogs, and unzip opens an extract-folder picker. Favorite, unfavorite and
 * hide call the shared view model, and copy and move open a destination bottom sheet. Each branch
 * hands over small callback objects that capture the same fragment and activity, so results land
 * back on this screen. The handler is itself a function of SetMenuFunction, called once per menu
 * choice.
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
import timber.log.Timber

/**
 * position is used only by the rename branch; the other actions work from the selection held
 * elsewhere.
 */
internal class DuplicateMenuSelectHandler(
    private val fragment: AnalyticsFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        // Menu values without a branch fall into the empty else and do nothing.
        when (data) {
            SetMenuFunction.DELETE -> {
                // The delete listener receives the activity and fragment, so the confirmation can
                // act on the current selection and update this screen.
                DeleteDialog(
                    DeleteConfirmListener(
                        activity,
                        fragment
                    )
                ).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                // Rename is the only action that receives the list position given to this handler.
                RenameDialog(
                    RenameConfirmListener(
                        fragment,
                        activity,
                        position
                    )
                )
                    .show(
                        fragment.parentFragmentManager,
                        "DIALOG_RENAME"
                    )
            }

            SetMenuFunction.ZIP -> {
                // The dialog title comes from the zip_files string resource, not a fixed literal.
                ZipFileDialog(
                    fragment.getString(R.string.zip_files),
                    CompressConfirmListener(
                        fragment,
                        activity
                    )
                )
                    .show(
                        fragment.parentFragmentManager,
                        "DIALOG_RENAME"
                    )
            }

            SetMenuFunction.UN_ZIP -> {
                // Puts the view model into the EXTRACT status before the picker opens, so the
                // process is prepared by the time a folder is chosen.
                fragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
                // The folder picker starts at the external storage root path. ResetSelectionAction
                // and EmptyNameCallback are passed as its two callbacks.
                DetailsFolderUnZipDialogFragment
                    .onSetupView(Environment.getExternalStorageDirectory().path,
                        ResetSelectionAction(
                            fragment,
                            activity
                        ),
                        EmptyNameCallback
                    ).also {
                        it.show(fragment.parentFragmentManager, it.tag)
                    }
            }

            SetMenuFunction.FAVORITE -> {
                // Requires a non-empty selectedFileList whose first item is a FileApp. The toast
                // appears only when that first item is not already a favorite, whatever the others
                // are.
                if (!((activity as MainActivity).selectedFileList[0] as FileApp).favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                // Three callback objects are passed in the order handleFileFavorite takes them;
                // UNFAVORITE passes different classes in the same three slots.
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingFavoriteRetry(activity),
                    FavoriteUnselectAndDismiss(fragment, activity),
                    FavoriteClearMultiSelectDismiss(fragment, activity)
                )
            }

            SetMenuFunction.UNFAVORITE -> {
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingOnSelectAlt(activity), DismissDialogCallback(activity),
                    FavoriteUnselectAndDismissAlt(fragment, activity)
                )
            }

            SetMenuFunction.HIDE -> {
                // Hiding passes three callbacks to the view model; the last one shows an error
                // message as a toast.
                fragment.mainViewModel.hideFile(
                    ShowLoadingOnDeleteAlt(activity),
                    DeleteAndDismiss(fragment, activity),
                    ToastErrorMessage(activity)
                )
            }

            SetMenuFunction.COPY -> {
                // COPY and MOVE store the same type value on the shared SingletonMenu and differ
                // only in the function string, the sheet title and the callbacks.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"

                (fragment.activity as? MainActivity)?.run {
                    // The safe cast means nothing is shown when the fragment's activity is not a
                    // MainActivity, but the singleton has already been updated.
                    showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.copy_to),
                            CopyBottomSheetDone(fragment, this),
                            CopyBottomSheetFailed(this, fragment)
                        )
                    )
                }
            }

            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"

                (fragment.activity as? MainActivity)?.run {
                    // Unlike COPY, the move success callback also clears state, and it uses a
                    // separate failure callback.
                    showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.move_to),
                            CopyBottomSheetDoneAndClear(fragment, this),
                            CopyBottomSheetFailedAlt(this, fragment)
                        )
                    )
                }
            }
            else -> {

            }
        }
    }
}
