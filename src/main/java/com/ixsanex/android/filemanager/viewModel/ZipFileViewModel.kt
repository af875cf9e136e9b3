/*
 * Lists the zip archives MediaStore indexes: the whole external Files collection is queried, then
 * narrowed in memory with isZip, and the result is published through load on listFileZipLiveData.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.extention.isZip
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The zip archives MediaStore knows, newest first.
 */
@HiltViewModel
class ZipFileViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    var listFileZipLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()

    fun getListFileZip() = listFileZipLiveData.load {
        // Every indexed external file is read before filtering, so the cost grows with all files,
        // not with the archives.
        queryMediaFiles(context, MediaStore.Files.getContentUri("external")).filter { it.isZip() }
    }
}
