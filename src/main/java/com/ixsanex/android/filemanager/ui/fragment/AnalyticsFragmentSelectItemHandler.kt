/*
 * Carries out one menu choice for the analytics screen's current selection. Delete, rename and zip
 * open confirmation dialogs whose handlers get the fragment and the activity. Unzip, hide and
 * favorite changes go through the fragment's mainViewModel, with callback objects for loading,
 * success and failure. Copy and move write shared SingletonMenu state and then open a destination
 * picker sheet. Because the class implements Function1, an instance can be passed wherever a
 * (SetMenuFunction) -> Unit callback is expected.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

/**
 * Only the rename branch reads position, which it hands to RenameConfirmHandler.
 */
class AnalyticsFragmentSelectItemHandler(
    private val fragment: AnalyticsFragment,
    private val fragmentActivity: FragmentActivity,
    private val position: Int
) : Function1<SetMenuFunction, Unit> {
  override fun invoke(data: SetMenuFunction) {
    Timber.d("TAG345 vao $data")
    when (data) {
      SetMenuFunction.DELETE -> {
        DeleteDialog(DeleteConfirmHandler(fragmentActivity, fragment))
          .show(fragment.parentFragmentManager, "DIALOG_DELETE")
      }
      SetMenuFunction.RENAME -> {
        RenameDialog(RenameConfirmHandler(fragment, fragmentActivity, position)).show(
          fragment.parentFragmentManager, "DIALOG_RENAME"
        )
      }
      SetMenuFunction.ZIP -> {
        ZipFileDialog(fragment.getString(R.string.zip_files),
          CompressConfirmHandler(fragment, fragmentActivity)).show(
          fragment.parentFragmentManager, "DIALOG_RENAME"
        )
      }
      SetMenuFunction.UN_ZIP -> {
        // The extract status is set on the view model before the folder picker opens, and the
        // picker starts at the external storage root.
        fragment.mainViewModel.prepareToProcess(FileStatus.EXTRACT, "")
        DetailsFolderUnZipDialogFragment.onSetupView(
          Environment.getExternalStorageDirectory().path,
          ClearSelectionAfterCancel(fragment, fragmentActivity), NoopNameHandler
        ).run {
          show(fragment.parentFragmentManager, tag)
        }
      }
      SetMenuFunction.HIDE -> {
        fragment.mainViewModel.hideFile(
          LargeThirdLoadingAction(fragmentActivity), LargeDeleteDismissAction(fragment, fragmentActivity),
          CreateErrorToast(fragmentActivity)
        )
      }
      SetMenuFunction.FAVORITE -> {
        // This step assumes the activity is a MainActivity with at least one selected item, and
        // that the first item is a FileApp. The toast appears only when that item is not yet a
        // favorite, and it shows before the view model call.
        if (!((fragmentActivity as MainActivity).selectedFileList[0] as FileApp).favorite) {
          fragmentActivity.toast(fragment.getString(R.string.notify_add_favorite))
        }
        fragment.mainViewModel.handleFileFavorite(
          LargeLoadingAction(fragmentActivity), LargeFavoriteAction(fragment, fragmentActivity),
          ClearSelectionAndDismiss(fragment, fragmentActivity)
        )
      }
      SetMenuFunction.UNFAVORITE -> {
        fragment.mainViewModel.handleFileFavorite(
          LargeSecondLoadingAction(fragmentActivity),
          LargeDismissAction(fragmentActivity),
          LargeUnfavoriteAction(fragment, fragmentActivity)
        )
      }
      SetMenuFunction.COPY -> {
        // COPY and MOVE differ only in the function name written here, the sheet title and the
        // callbacks passed to the sheet.
        SingletonMenu.getInstance().type = 6
        SingletonMenu.getInstance().function = "COPY"
        (fragment.activity as? MainActivity)?.run {
          showBottomSheetDialogFragment(
            CopyBottomSheetFragment.newInstance(fragment.getString(R.string.copy_to),
              LargeCopyRefreshAction(fragment, this),
              LargeCopyFailAction(this, fragment)) as
                BottomSheetDialogFragment
          )
        }
      }
      SetMenuFunction.MOVE -> {
        SingletonMenu.getInstance().type = 6
        SingletonMenu.getInstance().function = "MOVE"
        (fragment.activity as? MainActivity)?.run {
          showBottomSheetDialogFragment(
            CopyBottomSheetFragment.newInstance(fragment.getString(R.string.move_to),
              LargeMoveRefreshAction(fragment),
              LargeMoveFailAction(fragment, this)) as BottomSheetDialogFragment
          )
        }
      }
      else -> {
      }
    }
  }
}
