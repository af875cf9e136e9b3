/*
 * Implements a six-digit passcode screen. Number keys append to passcodeUser, cancel clears it and
 * delete drops the last digit; after each change the six dot images are redrawn. After each digit
 * the entry is checked, but it is compared with the passcode given to newInstance only once
 * exactly six digits are entered. A match starts MainActivity with the host activity's extras and
 * finishes the host; a mismatch shows a toast.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.databinding.FragmentLockBinding
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity

class LockFragment : BaseFragment(), View.OnClickListener {
    private lateinit var binding: FragmentLockBinding
    /**
     * Holds the six dot views in display order. Index i shows whether digit i+1 has been entered.
     */
    private val passcodeList = mutableListOf<AppCompatImageView>()
    /**
     * As a field, this keeps its value when the view is recreated, while the dot views are
     * rebuilt.
     */
    private var passcodeUser = ""

    companion object {
        @JvmStatic
        fun newInstance(passcode: String) = LockFragment().apply {
            arguments = Bundle().apply {
                putString("PASSCODE", passcode)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLockBinding.inflate(inflater, container, false)

        // Cleared first so that a recreated view does not leave dots from the previous binding in
        // the list, which would break the index-to-digit mapping.
        passcodeList.clear()
        passcodeList.addAll(
            listOf(
                binding.imgPasscodeOne,
                binding.imgPasscodeTwo,
                binding.imgPasscodeThree,
                binding.imgPasscodeFour,
                binding.imgPasscodeFive,
                binding.imgPasscodeSix,
            )
        )

        return binding.root
    }

    override fun initListener() {
        binding.imgNumberZero.setOnClickListener(this)
        binding.imgNumberOne.setOnClickListener(this)
        binding.imgNumberTwo.setOnClickListener(this)
        binding.imgNumberThree.setOnClickListener(this)
        binding.imgNumberFour.setOnClickListener(this)
        binding.imgNumberFive.setOnClickListener(this)
        binding.imgNumberSix.setOnClickListener(this)
        binding.imgNumberSeven.setOnClickListener(this)
        binding.imgNumberEight.setOnClickListener(this)
        binding.imgNumberNine.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        binding.imgDelete.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Matches the clicked view by equality against the current binding's views, so one
        // listener serves all twelve buttons.
        when (v) {
            binding.imgNumberZero -> {
                passcodeUser += "0"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberOne -> {
                passcodeUser += "1"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberTwo -> {
                passcodeUser += "2"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberThree -> {
                passcodeUser += "3"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberFour -> {
                passcodeUser += "4"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberFive -> {
                passcodeUser += "5"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberSix -> {
                passcodeUser += "6"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberSeven -> {
                passcodeUser += "7"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberEight -> {
                passcodeUser += "8"
                showPasscode()
                checkPasscode()
            }
            binding.imgNumberNine -> {
                passcodeUser += "9"
                showPasscode()
                checkPasscode()
            }
            // Cancel and delete only redraw the dots and never trigger a check.
            binding.tvCancel -> {
                passcodeUser = ""
                showPasscode()
            }
            binding.imgDelete -> {
                // The guard keeps lastIndex from being -1 on an empty entry. For example, "123"
                // becomes "12".
                if (passcodeUser.isNotEmpty()) {
                    passcodeUser = passcodeUser.substring(0, passcodeUser.lastIndex)
                }
                showPasscode()
            }
        }
    }

    // Filled dots for entered digits, empty dots for the rest
    private fun showPasscode() {
        // With two digits entered, indices 0 and 1 get the output drawable and indices 2 to 5 get
        // the input drawable.
        for (i in passcodeList.indices) {
            if ((i + 1) <= passcodeUser.length) {
                passcodeList[i].setImageResource(R.drawable.ic_output_passcode)
            } else {
                passcodeList[i].setImageResource(R.drawable.ic_input_passcode)
            }
        }
    }

    private fun checkPasscode() {
        // Shorter entries are still being typed, so they are not compared.
        if (passcodeUser.length == 6) {
            if (passcodeUser == arguments?.getString("PASSCODE")) {
                activity?.apply {
                    // Forwarding the host activity's intent extras carries whatever it was started
                    // with over to MainActivity. Calling finish removes the lock screen's activity
                    // from the back stack.
                    this.startActivity(Intent(this, MainActivity::class.java).putExtras(intent))
                    this.finish()
                }
            } else if (context != null) {
                context?.let { it.toast(getString(R.string.notify_passcode)) }
            }
        }
    }
}
