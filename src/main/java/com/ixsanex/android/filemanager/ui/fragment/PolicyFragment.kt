package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.FragmentTextBinding
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.utils.gone

/**
 * The privacy policy or the terms of use, picked by the title it is opened with. Callers show it
 * as a full-screen dialog or add it as a screen.
 */
class PolicyFragment : DialogFragment() {

    companion object {
        fun onSetupView(title: String): PolicyFragment {
            val fragment = PolicyFragment()
            // Kept in the arguments, so a restored screen keeps its title and text.
            fragment.arguments = bundleOf("title" to title)
            return fragment
        }
    }

    private lateinit var binding: FragmentTextBinding
    private val title: String get() = arguments?.getString("title") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullStatusDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            tvTitle.text = title
            imgChangeView.gone()
            imgSelectAll.gone()
            imgSortCondition.gone()
            imgOpenMenu.gone()
            tvCreateFolder.gone()
            imgBack.setOnClickListener { close() }
        }
        // Back closes it as imgBack does; the callback goes with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })
        binding.tvText.text = getString(
            if (title == getString(R.string.term)) R.string.term_content
            else R.string.privacy_policy_content
        )
        return binding.root
    }

    /**
     * Shown as a dialog it dismisses itself; added as a screen it asks MainActivity to remove it.
     */
    private fun close() {
        if (showsDialog) {
            dismiss()
        } else {
            (activity as? MainActivity)?.removeFragment(this)
        }
    }
}
