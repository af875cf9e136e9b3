package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.databinding.FragmentDropboxLoginBinding
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.utils.gone

/**
 * The Dropbox screen opened from the home tile, with its toolbar and back handling.
 */
class DropboxLoginFragment : BaseFragment() {

    companion object {
        fun onSetupView() = DropboxLoginFragment()
    }

    private lateinit var binding: FragmentDropboxLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDropboxLoginBinding.inflate(inflater, container, false)
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.dropbox)
            imgChangeView.gone()
            imgSelectAll.gone()
            imgSortCondition.gone()
            imgOpenMenu.gone()
            tvCreateFolder.gone()
        }
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun baseBackPressed() {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@DropboxLoginFragment)
            showInBaseNavigationView()
        }
    }
}
