/*
 * Routes a chosen menu action for the file list screen. Delete, rename and zip each open a dialog
 * on the fragment's parent fragment manager, with a callback object that carries the work on.
 * Favorite and unfavorite skip dialogs and go straight to the view model's handleFileFavorite with
 * three callback objects. The class is itself a one-argument function, so it can be passed
 * wherever a (SetMenuFunction) -> Unit is expected. Only the rename path uses position.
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

import timber.log.Timber

class MenuSelectAction(private val fragment :
                                     ListFileFromAnalyticsFragment,
                                     private val activity: FragmentActivity,
                                     private val position: Int,

) : Function1<SetMenuFunction, Unit> {


    override fun invoke(data: SetMenuFunction) {
        Timber.d("TAG345 vao $data")

        // Any SetMenuFunction value not listed below is ignored.
        when (data) {
            SetMenuFunction.DELETE ->   {
                    DeleteDialog(ListFileFromAnalyticsDeleteConfirmCallback(activity, fragment)).
                    show( fragment.parentFragmentManager,
                        "DIALOG_DELETE")
            }



            SetMenuFunction.RENAME ->
            {
                RenameDialog(RenameDialogCallback(fragment, activity, position)).
                show( fragment.parentFragmentManager,
                    "DIALOG_RENAME")
            }

            SetMenuFunction.ZIP ->
            {
                   val title = fragment.getString(R.string.zip_files)
                   ZipFileDialog(title, ZipDialogCallback(fragment, activity)).
                   show( fragment.parentFragmentManager,
                       "DIALOG_RENAME")
            }

            SetMenuFunction.FAVORITE -> {
                // The cast means any host other than MainActivity throws. Only the first selected
                // file's flag decides whether the toast appears, so an empty selection fails here.
                if (!(activity as MainActivity).selectedFileList[0].favorite) {
                    activity.toast(fragment.getString(R.string.notify_add_favorite))
                }

                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogAfterSelect(activity),
                    FavoriteUnselectDismiss(fragment, activity),
                    FavoriteClearDismiss(fragment, activity)
                )

            }

            SetMenuFunction.UNFAVORITE ->
            {
                // This is the same view-model call as FAVORITE, but with different callback
                // objects and no toast.
                fragment.mainViewModel.handleFileFavorite(
                    ShowLoadingDialogCallback(activity),
                    DismissActivityDialog(activity),
                    FavoriteUnselectDismissAlt(fragment, activity))
            }

            else -> {}

        }
    }
}
