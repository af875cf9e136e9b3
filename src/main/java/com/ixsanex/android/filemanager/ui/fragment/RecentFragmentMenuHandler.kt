/*
 * Turns a SetMenuFunction chosen for the selected files on the recent screen into the matching
 * action. Delete, rename and zip open dialogs on the fragment's parent fragment manager. Each
 * dialog gets a listener bound to the fragment and host activity. Hide, favorite and unfavorite go
 * through fragment.mainViewModel, passing three callback objects each. Copy and move first write
 * the choice into the shared SingletonMenu, then open a bottom sheet through MainActivity. Because
 * the class implements (SetMenuFunction) -> Unit, an instance can be passed wherever such a
 * function is expected.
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

class RecentFragmentMenuHandler(
    private val fragment: RecentFragment,
    private val hostActivity: FragmentActivity
) : (SetMenuFunction) -> Unit {
    /**
     * Any SetMenuFunction value without its own branch is ignored.
     */
    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")
        when (data) {

            SetMenuFunction.DELETE -> {
                DeleteDialog(RecentFragmentDeleteConfirmListener(hostActivity, fragment)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_DELETE"
                )
            }

            SetMenuFunction.RENAME -> {
                RenameDialog(RecentFragmentRenameConfirmListener(fragment, hostActivity)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.ZIP -> {
                val title = fragment.getString(R.string.zip_files)
                ZipFileDialog(title, RecentFragmentCompressConfirmListener(fragment, hostActivity)).show(
                    fragment.parentFragmentManager,
                    "DIALOG_RENAME"
                )
            }

            SetMenuFunction.HIDE -> {
                // The three objects are a loading step, a delete-and-dismiss step bound to the
                // fragment, and an error toast.
                fragment.mainViewModel.hideFile(
                    ShowLoading2(hostActivity),
                    RecentFragmentDeleteAndDismissAction(fragment, hostActivity),
                    ToastErrorMessage(hostActivity)
                )
            }

            SetMenuFunction.FAVORITE -> {
                // Requires hostActivity to be a MainActivity with at least one selected file,
                // because the cast and the index 0 are unchecked. Only the first selected file
                // decides whether the add-to-favorites toast appears.
                if (!(hostActivity as MainActivity).selectedFileList[0].favorite) {
                    hostActivity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                fragment.mainViewModel.handleFileFavorite(
                    FavoriteLoading(hostActivity),
                    FavoriteAndUnselectAction(fragment, hostActivity),
                    FavoriteDismissAction(fragment, hostActivity)
                )

            }

            SetMenuFunction.UNFAVORITE -> {
                // Uses the same view model call as FAVORITE, but with a different set of loading,
                // dismiss and clear-selection callbacks.
                fragment.mainViewModel.handleFileFavorite(
                    FavoriteSelectLoading(hostActivity),
                    DismissActivityDialog(hostActivity),
                    ClearSelectionAfterFavorite(fragment, hostActivity)
                )
            }

            SetMenuFunction.COPY -> {
                // Copy and move both set type 6, so only the function string tells them apart. The
                // values are written before the activity check below, so they stay set even if no
                // sheet opens.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                (fragment.activity as? MainActivity)?.apply {
                    showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.copy_to),
                            CopyRefreshAction(fragment, this),
                            RecentFragmentCopyFailAction(this, fragment)
                        )
                    )
                }
            }

            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                (fragment.activity as? MainActivity)?.apply {
                    // Uses the same bottom sheet as COPY, but with delete-style refresh and fail
                    // callbacks.
                    showBottomSheetDialogFragment(
                        CopyBottomSheetFragment.newInstance(
                            fragment.getString(R.string.move_to),
                            DeleteRefreshAction(fragment),
                            DeleteFailAction(this, fragment)
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
