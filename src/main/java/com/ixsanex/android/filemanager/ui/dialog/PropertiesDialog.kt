/*
 * Fills a read-only properties dialog from the fileApp field when the view is created. The caller
 * must assign fileApp before the view is built, because later changes are not shown.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.DialogPropertiesBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToSize
import java.io.File

/**
 * Shows the name, path, size, date and format (the file's extension) of fileApp, which is set
 * before the dialog is shown.
 */
class PropertiesDialog : DialogFragment() {
    private lateinit var binding: DialogPropertiesBinding
    /**
     * If fileApp is never assigned, the default FileApp() is displayed.
     */
    var fileApp: FileApp = FileApp()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPropertiesBinding.inflate(layoutInflater, container, false)
        binding.tvNameContent.text = fileApp.name
        binding.tvPathContent.text = fileApp.path
        binding.tvSizeContent.text = fileApp.size.convertToSize()
        binding.tvDateContent.text = fileApp.dateModified.convertToDate()
        // The extension is the part of the file name after its last dot, for example "pdf" for
        // "/sdcard/a/report.pdf". It is empty when the name has no dot.
        binding.tvFormatContent.text = File(fileApp.path).extension
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
