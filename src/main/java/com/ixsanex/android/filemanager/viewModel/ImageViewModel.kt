package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.model.liveData.State
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The device's images, from MediaStore, newest first.
 */
@HiltViewModel
class ImageViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    private val myTag = "ImageViewModel"

    var listImageLiveData: MutableStateLiveData<ArrayList<FileApp>> = MutableStateLiveData()

    private val listDataImage: MutableStateLiveData<List<Any>> = MutableStateLiveData()

    fun getListDataImage(): LiveData<State<List<Any>>> = listDataImage

    fun getImage() = listImageLiveData.load { queryMediaFiles(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI) }

    /** The images for the analytics preview, with the ad rows mixed in. */
    fun getImagePreview() = listDataImage.load { withAds(queryMediaFiles(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) }

    /** Indexes the files of the shared list, then reloads the images. */
    fun insertMediaStore() = changeSharedMediaFiles(myTag, "insert", { scanMediaFiles(context, it) }, ::getImage)

    /** Drops the rows of the files of the shared list, then reloads the images. */
    fun removeMediaStore() = changeSharedMediaFiles(myTag, "remove", { removeMediaFiles(context, it) }, ::getImage)
}
