/*
 * Asks the user to confirm a deletion and reports the answer through the optional constructor
 * callback as (permanently, confirmed). A row toggles the permanent-delete flag and its checkbox
 * together. OK and Cancel both call the callback and then dismiss, so the caller hears of every
 * close.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogDeleteBinding

class DeleteDialog(private var getStateDelete: ((Boolean, Boolean) -> Unit)? = null) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogDeleteBinding

    /**
     *Khai báo biến trả về cho hàm nghe sự kiện
     */
    private var isDeletePermanently = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogDeleteBinding.inflate(layoutInflater, container, false)
        // Back presses and outside touches cannot close the dialog, so it only closes through OK
        // or Cancel, and each of those reports to the callback.
        isCancelable = false
        initListener()
        return binding.root
    }

    private fun initListener() {
        binding.apply {
            // A single listener serves all three views, and onClick tells them apart by comparing
            // the clicked view.
            layoutDeletePermanently.setOnClickListener(this@DeleteDialog)
            btnOk.setOnClickListener(this@DeleteDialog)
            btnCancel.setOnClickListener(this@DeleteDialog)
        }
    }

    override fun onClick(v: View?) {
        binding.apply {
            when (v) {
                layoutDeletePermanently -> {
                    // The flag is the source of truth and the checkbox only mirrors it: the first
                    // tap turns false into true, and a second tap turns it back to false.
                    isDeletePermanently = !isDeletePermanently
                    checkbox.isChecked = isDeletePermanently
                }
                btnOk -> {
                    getStateDelete?.invoke(isDeletePermanently, true)
                    dismiss()
                }
                btnCancel -> {
                    // Cancel still passes the current flag, and false in the second argument marks
                    // the deletion as not confirmed.
                    getStateDelete?.invoke(isDeletePermanently, false)
                    dismiss()
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
