/*
 * Confirms emptying the recycle bin. Both buttons route to onClick, which matches the view against
 * the binding's buttons, reports true or false to the optional callback and then dismisses. A
 * click from any other view is ignored.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogRecycleBinBinding

/**
 * Asks whether to empty the recycle bin. The callback receives true for OK and false for Cancel.
 */
class RecycleBinDialog(private var callback: ((Boolean) -> Unit)? = null) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogRecycleBinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRecycleBinBinding.inflate(layoutInflater, container, false)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    /**
     * The callback runs before dismiss(), so the caller acts while the fragment is still attached.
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
