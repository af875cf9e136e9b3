/*
 * Deletes each selected junk entry. Package folders have their cache cleared through FileUtils,
 * and other entries are removed only when they exist as plain files. The junk list is reloaded
 * through getJunk after both success and failure.
 */
package com.ixsanex.android.filemanager.viewModel

import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.extention.isPackageFolder
import com.ixsanex.android.filemanager.utils.FileUtils

import java.io.File

class DeleteListFiles(
    private val listFile: ArrayList<FileApp>,
    private val model: MainViewModel
) {
    operator fun invoke(){
        try {
            listFile.forEach {
                if (isPackageFolder(it)) {
                    FileUtils.deleteCacheInFolder(it)
                } else {
                    val file = File(it.path)
                    if (file.exists()&& file.isFile) {
                        file.delete()
                    }
                }
            }
            // Success is posted only after every entry is handled, and an exception in any entry
            // stops the entries after it.
            model.deleteJunkFileLiveData.postSuccess(true)
            model.getJunk()
        } catch (e: Exception) {
            model.getJunk()
            model.deleteJunkFileLiveData.postError(e.message)
        }
    }
}
