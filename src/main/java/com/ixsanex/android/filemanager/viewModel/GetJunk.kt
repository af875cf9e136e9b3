/*
 * Builds the junk list by appending the model's cached junk, its adware entry and the APK junk
 * found under root to the shared list. It then posts that list, or posts the exception message if
 * any step throws.
 */
package com.ixsanex.android.filemanager.viewModel

import com.ixsanex.android.filemanager.data.model.entity.JunkType

import java.io.File

import kotlin.jvm.internal.Ref

class GetJunk(
    private val listJunk: Ref.ObjectRef<java.util.ArrayList<JunkType>>,
    private val model: MainViewModel,
    private val root: File
) {
    operator fun invoke(){
        try {
            listJunk.element.addAll(model.cachedJunk)
            listJunk.element.add(model.adware)
            listJunk.element.add(model.getApkJunk(root))
            model.junkFileLiveData.postSuccess(listJunk.element)
        } catch (e: Exception) {
            model.junkFileLiveData.postError(e.message)
        }
    }
}
