/*
 * Turns a menu action chosen on the favorites list into the matching file operation. The class is
 * itself a function of SetMenuFunction. Each branch either opens a dialog or bottom sheet whose
 * callback later calls mainViewModel, or calls mainViewModel directly with loading, done and
 * failed lambdas. Most completion lambdas return the screen to normal: they clear the view model's
 * file state and data, dismiss the activity's loading dialog, empty listPositionSelected and
 * switch favoriteAdapter out of multi-select. Actions not listed fall into the else branch and do
 * nothing.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.response.FileStatus
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.dialog.DeleteDialog
import com.ixsanex.android.filemanager.ui.dialog.RenameDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu

/**
 * A handler is built with the adapter position of the tapped row, which only the rename branch
 * uses. Most branches cast activity to MainActivity, so it must be one.
 */
class FavoriteMenuHandler (
    private val mainFragment: MainFragment,
    private val activity:FragmentActivity,
    private val position:Int
) : (SetMenuFunction) -> Unit {
    override fun invoke(data: SetMenuFunction) {
        when (data) {
            SetMenuFunction.ZIP -> {
                // ZipFileDialog calls this with whether the user confirmed and the entered name;
                // when isOk is false nothing happens.
                val callback = { isOk: Boolean, newString: String ->
                    if (isOk) {
                        // Only the archive name is passed here. onLoading shows the loading
                        // dialog, and onCompress runs the reset described above.
                        mainFragment.mainViewModel.compressFile(
                            name = newString, onLoading = {
                                (activity as MainActivity).dialogLoading()
                            }, onCompress = {
                                mainFragment.mainViewModel.clearFileState()
                                mainFragment.mainViewModel.clearData()
                                (activity as MainActivity).dialog?.dismiss()
                                mainFragment.listPositionSelected.clear()
                                mainFragment.favoriteAdapter.multiSelect(false)
                            }, onUnknownError = { message ->
                                if (message != null) {
                                    // A null error message is dropped without a toast.
                                    activity.toast(message)
                                }
                            }
                        )
                    }
                }
                ZipFileDialog(
                    title = mainFragment.getString(R.string.zip_files), callback
                ).show(mainFragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.COPY -> {
                // Type and function are written to the shared SingletonMenu before the sheet
                // opens. The MOVE branch does the same with "MOVE" and a different title.
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "COPY"
                // This is a safe cast: if the fragment has no MainActivity host, mainActivity is
                // null and no sheet is shown. Inside the lambdas it is known to be non-null,
                // because they are only built when the safe call goes ahead.
                val mainActivity = mainFragment.activity as? MainActivity
                mainActivity?.showBottomSheetDialogFragment(
                    CopyBottomSheetFragment.newInstance(
                        mainFragment.getString(R.string.copy_to),
                        onSuccess = {
                            mainActivity.dialogLoading()
                        }, onFail = {
                            mainActivity.dialog?.dismiss()
                            mainFragment.mainViewModel.clearFileState()
                            mainFragment.clickCancelView()
                        }
                    )
                )
            }

            SetMenuFunction.MOVE -> {
                SingletonMenu.getInstance().type = 6
                SingletonMenu.getInstance().function = "MOVE"
                val mainActivity = mainFragment.activity as? MainActivity
                mainActivity?.showBottomSheetDialogFragment(
                    CopyBottomSheetFragment.newInstance(
                        mainFragment.getString(R.string.move_to),
                        onSuccess = {
                            mainActivity.dialogLoading()
                        }, onFail = {
                            mainActivity.dialog?.dismiss()
                            mainFragment.mainViewModel.clearFileState()
                            mainFragment.clickCancelView()
                        }
                    )
                )
            }

            SetMenuFunction.RENAME -> {
                val callback = { isOk: Boolean, newString: String ->
                    if (isOk) {
                        // Rename needs exactly one stored file. With zero or several, the state is
                        // cleared and a single-file notice is toasted instead.
                        val dataStored = mainFragment.mainViewModel.fileStored
                        if (dataStored.size == 1) {
                            // Only the second of the three lambdas does anything. On success it
                            // redraws just the row at position and then clears the file state.
                            mainFragment.mainViewModel.rename(dataStored[0].path, newString, {}, {
                                mainFragment.favoriteAdapter.notifyItemChanged(position)
                                mainFragment.mainViewModel.clearFileState()
                            }, {})
                        }else{
                            mainFragment.mainViewModel.clearFileState()
                            activity.toast(mainFragment.getString(R.string.single_file_only))
                        }
                    }
                }
                RenameDialog(callback).show(mainFragment.parentFragmentManager, "DIALOG_RENAME")
            }

            SetMenuFunction.DELETE -> {
                // The delete confirmation and its follow-up are handed to FavoriteDeleteConfirm,
                // which gets the activity and fragment.
                DeleteDialog(
                    FavoriteDeleteConfirm(activity,mainFragment)
                ).show(mainFragment.parentFragmentManager, "DIALOG_DELETE")
            }

            SetMenuFunction.UN_ZIP -> {
                // The view model is put into EXTRACT mode before the destination picker opens. The
                // picker starts at the external storage root path.
                mainFragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
                val detailsFolder=  DetailsFolderUnZipDialogFragment
                    .onSetupView(
                        Environment.getExternalStorageDirectory().path,
                        onSuccess = {
                            mainFragment.mainViewModel.clearFileState()
                            mainFragment.mainViewModel.clearData()
                            (activity as MainActivity).dialog?.dismiss()
                            mainFragment.listPositionSelected.clear()
                            mainFragment.favoriteAdapter.multiSelect(false)
                        }, onFail = {

                        }
                    )
                detailsFolder.show(mainFragment.parentFragmentManager,detailsFolder.tag)
            }

            SetMenuFunction.FAVORITE -> {
                // Only the first selected file's flag is read, so selectedFileList must hold at
                // least one entry. The cast also smart-casts the stable activity property to
                // MainActivity, which lets the done lambda call activity.dialog without casting
                // again.
                val isFavorite = (activity as MainActivity).selectedFileList[0].favorite
                if (!isFavorite){
                    // The add-favorite toast is shown before the operation starts, and only when
                    // the first file is not yet a favorite.
                    activity.toast(mainFragment.getString(R.string.notify_add_favorite))
                }
                // handleFileFavorite is called the same way for FAVORITE and UNFAVORITE. Here,
                // done also calls getFavorites to reload the favorites list.
                mainFragment.mainViewModel.handleFileFavorite(
                    loading = {
                        (activity as MainActivity).dialogLoading()
                    }, done = {
                        mainFragment.favoriteAdapter.multiSelect(false)
                        mainFragment.mainViewModel.clearFileState()
                        mainFragment.mainViewModel.clearData()
                        activity.dialog?.dismiss()
                        mainFragment.listPositionSelected.clear()
                        mainFragment.mainViewModel.getFavorites()
                    }, failed = {
                        if (it != null)activity.toast(message = it)
                    }
                )
            }

            SetMenuFunction.UNFAVORITE ->{
                // This matches the FAVORITE call except that done does not call getFavorites.
                mainFragment.mainViewModel.handleFileFavorite(
                    loading = {
                        (activity as MainActivity).dialogLoading()
                    }, done = {
                        mainFragment.favoriteAdapter.multiSelect(false)
                        mainFragment.mainViewModel.clearFileState()
                        mainFragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                        mainFragment.listPositionSelected.clear()
                    }, failed = {
                        if (it != null)activity.toast(message = it)
                    }
                )
            }

            SetMenuFunction.HIDE -> {
                // On failure the loading dialog is dismissed only when the message is non-empty;
                // an empty message leaves it showing.
                mainFragment.mainViewModel.hideFile(
                    loading = {
                        (activity as MainActivity).dialogLoading()
                    }, done = {
                        mainFragment.favoriteAdapter.multiSelect(false)
                        mainFragment.mainViewModel.clearFileState()
                        mainFragment.mainViewModel.clearData()
                        (activity as MainActivity).dialog?.dismiss()
                    }, failed = {
                        if (it.isNotEmpty()) (activity as MainActivity).dialog?.dismiss()
                    }
                )
            }
            else -> {
                // do nothing
            }
        }
    }

}
