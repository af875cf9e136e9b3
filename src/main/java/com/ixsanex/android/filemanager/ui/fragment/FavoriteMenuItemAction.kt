/*
 * Turns a chosen menu entry on the favorites screen into work on the given FavoriteFragment and
 * its host activity. RENAME and ZIP open a dialog whose confirm callback runs only when createFile
 * is true, and it calls the fragment's mainViewModel with three lambdas. The first shows the
 * MainActivity loading dialog. The second clears view model state, dismisses that dialog, updates
 * the adapter and empties listPositionSelect. The third resets the same state for rename, or
 * toasts a returned name for zip. FAVORITE and UNFAVORITE pass callback objects to
 * handleFileFavorite, COPY and MOVE record the operation on SingletonMenu and then show a bottom
 * sheet, and other entries do nothing.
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
 * Used as a (SetMenuFunction) -> Unit callback; position is the adapter index of the item acted on
 * and is read only by the rename success path.
 */
internal class FavoriteMenuItemAction(
    private val fragment: FavoriteFragment,
    private val activity: FragmentActivity,
    private val position: Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(menuFunc: SetMenuFunction) {
        Timber.d("TAG345 vao $menuFunc")
        when(menuFunc){
            SetMenuFunction.DELETE -> {
                // The delete work is left to DeleteConfirmCallback, which gets the activity and
                // fragment; nothing more happens here.
                DeleteDialog(DeleteConfirmCallback(activity,fragment)).show(fragment.parentFragmentManager,"DIALOG_DELETE")
            }
            SetMenuFunction.RENAME -> {
                RenameDialog { createFile, name ->
                    if (createFile) {
                        // The RENAME, ZIP and FAVORITE branches cast activity with as
                        // MainActivity, so any other host makes the cast throw.
                        fragment.mainViewModel.setName(name, {
                            (activity as MainActivity).dialogLoading()
                        }, {
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                            // Updates only the row at position with the new name instead of
                            // reloading the list.
                            fragment.explorerAdapter?.onRenameFile(name, position)
                            fragment.listPositionSelect.clear()
                        }, {
                            (activity as MainActivity).dialog?.dismiss()
                            // This path dismisses the loading dialog and resets the same state as
                            // success but leaves the adapter untouched.
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            fragment.listPositionSelect.clear()
                        })
                    }
                }.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.ZIP -> {
                ZipFileDialog(
                    fragment.getString(R.string.zip_files),
                ) { createFile, newName ->
                    if (createFile) {
                        fragment.mainViewModel.compressFile(newName, {
                            (activity as MainActivity).dialogLoading()
                        }, {
                            fragment.mainViewModel.clearFileState()
                            fragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                            // Unlike rename, success ends action mode on the adapter rather than
                            // changing one row.
                            fragment.explorerAdapter?.onClearActionMode()
                            fragment.listPositionSelect.clear()
                        }) { fileName ->
                            fileName?.let { activity.toast(it) }
                        }
                    }
                }.show(fragment.parentFragmentManager, "DIALOG_RENAME")
            }
            SetMenuFunction.FAVORITE -> {
                // Reads the first entry of selectedFileList, so that list must be non-empty and
                // hold a FileApp; the toast appears only when that file is not yet a favorite.
                if (!((activity as MainActivity).selectedFileList[0] as FileApp).favorite){
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }
                // Unlike UNFAVORITE, the second callback here is NoOpAction rather than
                // DismissFavoriteDialog.
                fragment.mainViewModel.handleFileFavorite(ShowLoadingAfterClear(activity), NoOpAction, DeleteAndDismissAction(fragment,activity))
            }
            SetMenuFunction.UNFAVORITE -> {
                fragment.mainViewModel.handleFileFavorite(ShowLoadingOnCopy(activity), DismissFavoriteDialog(activity), DeleteAndDismissAction(fragment, activity))
            }
            SetMenuFunction.COPY -> {
                // Type 6 and the operation name are stored on the shared SingletonMenu before the
                // sheet is created; MOVE stores the same type with MOVE.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                // Takes the fragment's current activity with a safe cast, so nothing is shown if
                // the fragment is detached or the host is not a MainActivity.
                val fragmentActivity = fragment.activity
                if (fragmentActivity != null) {
                    val mainActivity = fragmentActivity as? MainActivity
                    if (mainActivity != null) {
                        val bt = CopyBottomSheetFragment.newInstance(fragment.getString(R.string.copy_to), CopyBottomSheetClearAction(fragment), CopyBottomSheetFailToast(mainActivity, fragment))
                        mainActivity.showBottomSheetDialogFragment(bt)
                    }
                }
            }
            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                val fragmentActivity = fragment.activity
                if (fragmentActivity != null) {
                    val mainActivity = fragmentActivity as? MainActivity
                    if (mainActivity != null) {
                        // Same flow as COPY, but with the move title and the Alt callback classes.
                        val bt = CopyBottomSheetFragment.newInstance(fragment.getString(R.string.move_to),CopyBottomSheetClearActionAlt(fragment), CopyBottomSheetFailToastAlt(mainActivity, fragment))
                        mainActivity.showBottomSheetDialogFragment(bt)
                    }
                }

            }
            else -> {}
        }
    }

}
