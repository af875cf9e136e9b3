package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogNotificationPermissionBinding

/**
 * Explains that blocking notifications needs notification access. The callback set with
 * setCallBack receives true for OK (the caller then opens the system settings) and false for
 * Cancel.
 */
class AcceptNotificationDialog : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogNotificationPermissionBinding
    private var callBack: ((Boolean) -> Unit)? = null

    fun setCallBack(callBack: (Boolean) -> Unit) {
        this.callBack = callBack
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogNotificationPermissionBinding.inflate(layoutInflater, container, false)
        binding.tvDec.text = getString(R.string.notification_permission_des)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                callBack?.invoke(true)
                dismiss()
            }
            binding.btnCancel -> {
                callBack?.invoke(false)
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
