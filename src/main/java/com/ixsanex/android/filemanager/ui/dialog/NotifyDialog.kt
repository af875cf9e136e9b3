/*
 * Asks a yes/no question under the given title, with fixed confirmation text as the body. Both
 * buttons go through onClick, which tells them apart by comparing the view with the binding's
 * buttons. Both buttons close the dialog.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogNotifyBinding

/**
 * A yes/no question under the given title. The callback receives true for OK and false for
 * Cancel.
 */
class NotifyDialog(
    private val title: String,
    private var callback: ((Boolean) -> Unit)? = null
) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogNotifyBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNotifyBinding.inflate(layoutInflater, container, false)
        binding.tvTitle.text = title
        binding.tvContent.text = getString(R.string.notify_confirm)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    /**
     * Unlike LogoutDialog, Cancel also calls back, with false, so the caller can react to a
     * refusal. A null callback makes both buttons simply dismiss.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                callback?.invoke(true)
                dismiss()
            }
            binding.btnCancel -> {
                callback?.invoke(false)
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
