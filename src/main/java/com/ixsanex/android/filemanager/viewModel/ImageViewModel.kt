package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.utils.singleton.SingletonListFileApp
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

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
    fun insertMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                scanMediaFiles(context, SingletonListFileApp.getInstance().listFileApp.toList())
            } catch (e: Exception) {
                Timber.tag(myTag).e("insert file failed: ${e.message}")
            }
            getImage()
        }
    }

    /** Drops the rows of the files of the shared list, then reloads the images. */
    fun removeMediaStore() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                removeMediaFiles(context, SingletonListFileApp.getInstance().listFileApp.toList())
            } catch (e: Exception) {
                Timber.tag(myTag).e("remove file failed: ${e.message}")
            }
            getImage()
        }
    }
}
