package com.ixsanex.android.filemanager.extention

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import java.io.File

// The same functions for callers that pass the receiver as the first argument.

fun toast(context: Context, message: String) = context.toast(message)

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    owner.observe(liveData, action)

fun convertToFileApp(file: File) = file.convertToFileApp()

fun convertToDate(time: Long) = time.convertToDate()

fun convertToSize(size: Long) = size.convertToSize()

fun getFileCount(file: File) = file.getFileCount()

fun getFilenameFromPath(path: String) = path.getFilenameFromPath()

fun managerStoragePermissionGranted(activity: Activity) = activity.managerStoragePermissionGranted()

fun isPackageFolder(file: FileApp) = file.isPackageFolder()
fun isImage(file: FileApp) = file.isImage()
fun isVideo(file: FileApp) = file.isVideo()
fun isAudio(file: FileApp) = file.isAudio()
fun isZip(file: FileApp) = file.isZip()
fun isApk(file: FileApp) = file.isApk()
fun isTxt(file: FileApp) = file.isTxt()
fun isPdf(file: FileApp) = file.isPdf()
fun isDoc(file: FileApp) = file.isDoc()
fun isXlsx(file: FileApp) = file.isXlsx()
fun isPptx(file: FileApp) = file.isPptx()
