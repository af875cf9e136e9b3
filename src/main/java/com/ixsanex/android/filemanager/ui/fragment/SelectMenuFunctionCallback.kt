/*
 * Turns the menu action picked for the current file selection into the matching flow. Delete,
 * rename and zip open a confirmation dialog on the document fragment's parent fragment manager,
 * and each dialog gets a listener that acts later on the user's answer. Favorite, unfavorite and
 * hide call the main view model, passing three callback objects built from the fragment and the
 * activity. Copy and move first write the shared SingletonMenu state, then open a destination
 * sheet through the hosting MainActivity.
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
 * The position is used only by the rename listener.
 */
class SelectMenuFunctionCallback(
    private val documentFragment: DocumentFragment,
    private val activity: FragmentActivity,
    private val position: Int,
): (SetMenuFunction)-> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao "+data)
        // Values with no branch here fall into the empty else and do nothing.
        when (data) {
            SetMenuFunction.DELETE -> {
                val deleteDialog =
                    DeleteDialog(DocumentDeleteConfirmListener(activity, documentFragment))
                deleteDialog.show(documentFragment.parentFragmentManager, "DIALOG_DELETE")
            }

            SetMenuFunction.RENAME -> {
                val deleteDialog =
                    RenameDialog(DocumentRenameConfirmListener(documentFragment,activity,position))
                deleteDialog.show(documentFragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.ZIP -> {
                val deleteDialog =
                    ZipFileDialog(documentFragment.getString(R.string.zip_files),ZipFileConfirmCallback(documentFragment,activity))
                deleteDialog.show(documentFragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.FAVORITE -> {
                // The toast depends only on the first selected file's favorite flag and shows
                // before the view-model call; the call runs whether or not the toast appears.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(documentFragment.getString(R.string.notify_add_favorite))
                }
                documentFragment.mainViewModel.handleFileFavorite(
                    LoadingDialogAction(activity),
                    ClearAdapterSelectionAndDismiss(documentFragment,activity),
                    ResetFavoriteAndDismiss(documentFragment,activity)
                )
            }
            SetMenuFunction.UNFAVORITE -> {
                // Unfavorite uses the same view-model call as favorite and differs only in the
                // three callbacks it passes.
                documentFragment.mainViewModel.handleFileFavorite(
                    LoadingDialogCallbackAlt(activity),
                    DismissDialogCallback(activity),
                    FavoriteSelectedAction(documentFragment,activity)
                )
            }
            SetMenuFunction.HIDE -> {
                documentFragment.mainViewModel.hideFile(
                    DialogLoadingCallback(activity),
                    DeleteSelectedAndDismiss(documentFragment,activity),
                    ToastErrorMessage(activity)
                )
            }
            SetMenuFunction.COPY -> {
                // The type and function name stay in the singleton after this callback returns, so
                // later readers of SingletonMenu see them.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                // The sheet opens only when the fragment's activity is a MainActivity; a null or
                // different activity ends the chain without effect.
                documentFragment
                    .activity
                    ?.let { fragment ->
                        if (fragment is MainActivity)
                            fragment
                        else null
                    }
                    ?.let { mainActivity ->
                        mainActivity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                documentFragment.getString(R.string.copy_to),
                                CopySucceededAction(documentFragment),
                                CopyFailedAction(mainActivity,documentFragment)
                            )
                        )
                    }
            }
            SetMenuFunction.MOVE -> {
                // Same steps as copy, with the function set to MOVE, the move title, and callbacks
                // that clear the selection on success and show a toast on failure.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                documentFragment
                    .activity
                    ?.let { fragment ->
                        if (fragment is MainActivity)
                            fragment
                        else null
                    }
                    ?.let { mainActivity ->
                        mainActivity.showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                documentFragment.getString(
                                    R.string.move_to
                                ),
                                CopySucceededWithClearAction(documentFragment),
                                CopyFailedWithToastAction(mainActivity,documentFragment)
                            )
                        )
                    }
            }
            else -> {

            }
        }
    }
}
