/*
 * Shows a two-field passcode form and reports the outcome through a single optional callback.
 * onCreateView inflates the binding and registers this dialog as the click listener of both
 * buttons. onClick then tells the buttons apart by comparing the clicked view with the binding's
 * views. A null callback does not block closing: both the valid OK path and Cancel still dismiss.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogSetupPasscodeBinding

/**
 * Asks for a 6-digit passcode, entered twice. OK reports it only when it has 6 digits and both
 * entries match; otherwise the field at fault shows an error and the dialog stays open. Cancel
 * reports an empty passcode.
 */
class SetupPasscodeDialog(private var callback: ((String) -> Unit)? = null) : DialogFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; onClick reads it, which works because clicks can only come from views
     * inflated there.
     */
    private lateinit var binding: DialogSetupPasscodeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSetupPasscodeBinding.inflate(layoutInflater, container, false)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                val passcode = binding.editPassword.text.toString()
                // Both errors are cleared first, so only the current fault shows. For example,
                // after "12345" shows the length error, a retry with "123456" and a different
                // second entry shows just the mismatch error.
                binding.layoutPasscode.error = null
                binding.layoutRePasscode.error = null
                // The entry must be exactly 6 characters, each a digit: "12a456" fails the digit
                // check even though its length is 6.
                if (passcode.length != PASSCODE_LENGTH || !passcode.all { it.isDigit() }) {
                    binding.layoutPasscode.error = getString(R.string.passcode_six_digits)
                } else if (passcode != binding.editRePasscode.text.toString()) {
                    binding.layoutRePasscode.error = getString(R.string.passcode_not_match)
                } else {
                    callback?.invoke(passcode)
                    dismiss()
                }
            }
            binding.btnCancel -> {
                // Cancel skips validation and reports "" whatever the fields hold.
                callback?.invoke("")
                dismiss()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }

    companion object {
        private const val PASSCODE_LENGTH = 6
    }
}
