package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogRenameBinding
import com.ixsanex.android.filemanager.extention.toast

/**
 * Asks for a name: of a new archive or of a new folder, as the title says. The callback receives
 * (confirmed, name). OK with a blank name is refused with a toast and the dialog stays open; Cancel
 * reports false with an empty name.
 */
open class ZipFileDialog(
    private val title: String?,
    private var agreeCallback: ((Boolean, String) -> Unit)? = null
) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogRenameBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRenameBinding.inflate(layoutInflater, container, false)
        // The layout's title view is the TextView named imgThumbnails.
        binding.imgThumbnails.text = title ?: getString(R.string.rename)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                val name = binding.editName.text.toString()
                if (name.isBlank()) {
                    context?.toast(getString(R.string.name_empty))
                    return
                }
                agreeCallback?.invoke(true, name)
                dismiss()
            }
            binding.btnCancel -> {
                agreeCallback?.invoke(false, "")
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
