/*
 * File-list callback that ignores the list it receives.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.FileApp

val getFileList: (ArrayList<FileApp>) -> Unit = { }
