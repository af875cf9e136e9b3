/*
 * Dispatches a chosen file menu action on the audio screen to the matching dialog, view model call
 * or bottom sheet. Delete, rename and zip open dialogs on the fragment's parent fragment manager,
 * with confirm handlers built from the fragment and host activity. Favorite, unfavorite and hide
 * call the fragment's mainViewModel with handler objects. Copy and move first record the operation
 * in the SingletonMenu instance and then open a CopyBottomSheetFragment.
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
import timber.log.Timber

/**
 * Implements the function type so it can be passed wherever a SetMenuFunction handler is expected;
 * position is used only by the rename branch.
 */
internal class AudioFragmentMenuItemAction(
    private val fragment: AudioFragment,
    private val hostActivity: FragmentActivity,
    private val position: Int,
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao ${data}")
        // Any value without its own branch falls to else and is ignored.
        when (data) {
            // The string passed to show is the fragment manager tag for the dialog.
            SetMenuFunction.DELETE -> DeleteDialog(
                DeleteConfirm(
                    fragment,
                    hostActivity,
                )
            ).show(fragment.parentFragmentManager, "DIALOG_DELETE")
            SetMenuFunction.RENAME -> RenameDialog(
                onAccept = RenameConfirm(
                    fragment,
                    hostActivity,
                    position,
                )
            ).show(fragment.parentFragmentManager, "DIALOG_RENAME")
            SetMenuFunction.ZIP -> ZipFileDialog(
                title = fragment.getString(R.string.zip_files),
                agreeCallback = CompressConfirm(fragment, hostActivity),
            ).show(fragment.parentFragmentManager, "DIALOG_RENAME")
            SetMenuFunction.FAVORITE -> {
                // Requires a MainActivity host and a non-empty selection whose first entry is a
                // FileApp, or the cast or index throws. The toast shows only when that first file
                // is not yet a favorite.
                val file = (hostActivity as MainActivity).selectedFileList[0] as FileApp
                if (!file.favorite) hostActivity.toast(fragment.getString(R.string.notify_add_favorite))
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingFavorite(hostActivity),
                    AudioFavoriteDone(fragment, hostActivity),
                    FavoriteSelectionDismiss(fragment, hostActivity),
                )
            }
            // Unlike FAVORITE, this branch shows no toast and does not read the selection itself.
            SetMenuFunction.UNFAVORITE -> fragment.mainViewModel.handleFileFavorite(
                ShowLoadingFavoriteRetry(hostActivity),
                DismissFavoriteDialog(hostActivity),
                FavoriteSelectionDismissAll(fragment, hostActivity),
            )
            SetMenuFunction.HIDE -> fragment.mainViewModel.hideFile(
                ShowLoadingOnDeleteAlt(hostActivity),
                AudioDeleteDone(fragment, hostActivity)
            )
            SetMenuFunction.COPY -> {
                // COPY and MOVE store the same type value and differ only in the function string,
                // the sheet title and the success and failure handlers. The singleton is written
                // before the sheet opens.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                // Uses the fragment's current activity rather than hostActivity. Nothing is shown
                // if the fragment is detached or its host is not a MainActivity.
                fragment.activity?.let {
                    name ->
                    (name as? MainActivity)?.run {
                        val title = fragment.getString(R.string.copy_to)
                        showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                title,
                                CopyDone(
                                    fragment,
                                    this,
                                ),
                                CopyFailed(this, fragment),
                            )
                        )
                    }
                }
            }
            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                fragment.activity?.let {
                    name ->
                    (name as? MainActivity)?.run {
                        val title = fragment.getString(R.string.move_to)
                        showBottomSheetDialogFragment(
                            CopyBottomSheetFragment.newInstance(
                                title,
                                CopyBottomSheetRemoveFiles(
                                    fragment,
                                ),
                                AudioCopyBottomSheetFailToast(
                                    this,
                                    fragment,
                                ),
                            )
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
