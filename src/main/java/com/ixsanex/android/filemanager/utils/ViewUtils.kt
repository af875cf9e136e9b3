/*
 * Offers stateless view helpers: dp-to-pixel conversion, screen width and two dialog launchers.
 * Each launcher builds its dialog with the caller's optional callback and shows it on the given
 * FragmentManager under a fixed tag.
 */
package com.ixsanex.android.filemanager.utils

import android.content.Context
import android.content.res.Resources

import androidx.fragment.app.FragmentManager

import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.ui.dialog.ZipFileDialog

object ViewUtils {
    /**
     * Uses the system density; for example, 10 dp at density 2.75 gives 27.5, which toInt
     * truncates to 27 px.
     */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
    fun screenWidth(): Int {
        val displayMetrics = Application.appContext.resources.displayMetrics
        return displayMetrics.widthPixels
    }
    
    fun showCreateDialog(context: Context ,fragmentManager: FragmentManager,callBack : ((Boolean,String) -> Unit)? = null){
        val title = context.getString(R.string.create_folder)
        val newFragment = ZipFileDialog(title,callBack)
        newFragment.show(fragmentManager, "DIALOG_CREATE_FOLDER")
    }

    fun showShortDialog(callback : ((Boolean ,String)->Unit) ? =null ,condition :String ,fragmentManager : FragmentManager){
        val dialog : SortedDialog = SortedDialog(PagerType.DOWNLOAD ,callback ,condition)
        // Back presses and outside touches won't dismiss this dialog.
        dialog.isCancelable = false
        dialog.show(fragmentManager, "DIALOG_SORT_BY")
    }
}
