package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import android.content.pm.ApplicationInfo
import android.provider.MediaStore
import com.ixsanex.android.filemanager.base.BaseViewModel
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.liveData.MutableStateLiveData
import com.ixsanex.android.filemanager.data.repository.Repository
import com.ixsanex.android.filemanager.extention.isApk
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The installed apps, from the package manager, and the APK files on the device.
 */
@HiltViewModel
class AppViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository
) : BaseViewModel() {

    var listAppLiveData: MutableStateLiveData<ArrayList<AppInstalled>> = MutableStateLiveData()

    // Callers also use the Java-style getter.
    @JvmName("readListAppLiveData") fun getListAppLiveData() = listAppLiveData

    var listApkLiveData: MutableStateLiveData<List<FileApp>> = MutableStateLiveData()

    /** The installed apps by name; with [isUserApp], only those the user installed. */
    fun getAppInstalled(isUserApp: Boolean) = listAppLiveData.load {
        val pm = context.packageManager
        val list = pm.getInstalledApplications(0)
            .filter { !isUserApp || it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .filter { it.packageName != context.packageName }
            .map { AppInstalled(pm.getApplicationLabel(it).toString(), it.packageName, pm.getApplicationIcon(it)) }
            .sortedBy { it.name.lowercase() }
        ArrayList(list)
    }

    /** The APK files MediaStore knows, newest first. */
    fun getApk() = listApkLiveData.load {
        queryMediaFiles(context, MediaStore.Files.getContentUri("external")).filter { it.isApk() }
    }
}
