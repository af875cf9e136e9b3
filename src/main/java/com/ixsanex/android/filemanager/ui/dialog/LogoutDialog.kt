/*
 * Asks the user to confirm signing out of Dropbox. onCreateView sets the title and sends both
 * buttons to onClick. onClick compares the clicked view with the binding's buttons, so a click
 * from any other view does nothing. getTheme supplies the dialog style.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogLogoutBinding

/**
 * Asks whether to sign out of Dropbox. The callback runs only for OK.
 */
class LogoutDialog(
    private var callback: (() -> Unit)? = null
) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogLogoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogLogoutBinding.inflate(layoutInflater, container, false)
        binding.tvTitle.text = getString(R.string.dropbox_logout)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    /**
     * binding is set in onCreateView, and both buttons exist only after it is set, so it is
     * initialised by the time any click arrives.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                // With no callback, OK behaves like Cancel and only dismisses.
                callback?.invoke()
                dismiss()
            }
            binding.btnCancel -> dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
