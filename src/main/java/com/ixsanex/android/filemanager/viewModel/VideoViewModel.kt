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
 * The device's videos, from MediaStore, newest first.
 */
@HiltViewModel
class VideoViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    private val myTag = "VideoViewModel"

    var listVideoLiveData: MutableStateLiveData<ArrayList<FileApp>> = MutableStateLiveData()

    private val listDataVideo: MutableStateLiveData<List<Any>> = MutableStateLiveData()

    fun getListDataVideo(): LiveData<State<List<Any>>> = listDataVideo

    fun getVideo() = listVideoLiveData.load { queryMediaFiles(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI) }

    /** The videos for the analytics preview, with the ad rows mixed in. */
    fun getVideoPreview() = listDataVideo.load { withAds(queryMediaFiles(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) }

    /** Indexes the files of the shared list, then reloads the videos. */
    fun insertMediaStore() = changeSharedMediaFiles(myTag, "insert", { scanMediaFiles(context, it) }, ::getVideo)

    /** Drops the rows of the files of the shared list, then reloads the videos. */
    fun removeMediaStore() = changeSharedMediaFiles(myTag, "remove", { removeMediaFiles(context, it) }, ::getVideo)
}
