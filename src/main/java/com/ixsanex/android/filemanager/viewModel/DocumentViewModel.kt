package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.extention.isDocument
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The documents (txt, pdf, doc, xls, ppt) MediaStore knows, newest first. Each one's title is its
 * file name, which DocumentFragment sorts by name and by type.
 */
@HiltViewModel
class DocumentViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    private val listFileDocument: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()

    fun getListFileDocumentLiveData(): LiveData<State<List<FileApp>>> = listFileDocument

    fun getListFileDocument() = listFileDocument.load {
        queryMediaFiles(context, MediaStore.Files.getContentUri("external"))
            .filter { it.isDocument() }
            .onEach { it.title = it.name }
    }
}
