/*
 * Builds the settings screen as a dialog fragment whose rows open sub-dialogs, policy pages, mail,
 * share and rating actions. Each row dialog hands its result back through a function reference
 * such as setupLanguage, resetSetting or setupPasscode. Those callbacks write to DataSave or to
 * DataViewModel, then post an EventBus event or call resetActivity. Two lifecycle-bound collectors
 * keep the stored passcode and the show-recently switch in step with DataViewModel. VIP users do
 * not see the preview and upgrade entries.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.DataSave
import com.ixsanex.android.filemanager.data.model.entity.TypePostBus
import com.ixsanex.android.filemanager.data.model.response.Screen
import com.ixsanex.android.filemanager.databinding.FragmentSettingBinding
import com.ixsanex.android.filemanager.extention.resetActivity
import com.ixsanex.android.filemanager.ui.dialog.HideFileDialogFragment
import com.ixsanex.android.filemanager.ui.dialog.NotifyDialog
import com.ixsanex.android.filemanager.ui.dialog.SetupLanguageDialog
import com.ixsanex.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.ixsanex.android.filemanager.ui.dialog.SubDialogFragment
import com.ixsanex.android.filemanager.utils.AppActionHelper
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.showDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonScreen
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import com.priberio.mytools.datalocal.DataLocal
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class SettingFragment : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentSettingBinding
    /**
     * Scoped to this fragment, so the instance lives as long as this settings dialog.
     */
    private val dataViewModel by viewModels<DataViewModel>()
    private var passWord = ""
    private var language = "en"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initObserve and onClick, because both reach into the binding.
        binding = FragmentSettingBinding.inflate(layoutInflater, container, false)
        initObserve()
        onClick()
        if (DataLocal.isVip()) {
            binding.tvPreview.gone()
            binding.tvUpdateNow.gone()
        }

        // The stored code picks the label: "vi" gives "Tiếng Việt", while null or any code not
        // listed, such as "ja", falls to "English".
        binding.llLanguage.tvLanguage.text = when (DataSave.language) {
            "de" -> "German"
            "es" -> "Spanish"
            "fr" -> "French"
            "in" -> "Indonesia"
            "ru" -> "Russian"
            "vi" -> "Tiếng Việt"
            else -> "English"
        }

        // The banner view is nullable in the binding, so the ad loads only when that layout
        // includes it.
        binding.viewBanner?.let { context?.loadBanner(it.shimmer, it.fragmentLayout) }
        return binding.root
    }

    /**
     * Each collector runs only while the view is at least STARTED, and it is restarted after the
     * view comes back from the background.
     */
    fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Holds the latest emitted passcode in this fragment.
                dataViewModel.passcodeHidden.collect {
                    passWord = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.isShowRecently().collect {
                    // Setting isChecked here fires the checked-change listener whenever the value
                    // differs from the current state, so a stored value also posts a TypePostBus
                    // event.
                    binding.llShowRecently.swEnable.isChecked = it
                }
            }
        }
    }

    /**
     * Wires every row; the dialogs are made non-cancelable, so they close only through their own
     * buttons.
     */
    fun onClick() {
        binding.llLanguage.root.setOnClickListener {
            // A null stored language is passed to the dialog as "en", matching the English
            // fallback label.
            val lang = DataSave.language ?: "en"
            val dialog = SetupLanguageDialog(lang, ::setupLanguage)
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "DIALOG_LANGUAGE")
        }
        binding.llDeleteSetting.root.setOnClickListener {
            val dialog =
                NotifyDialog(
                    getString(R.string.default_setting),
                    ::resetSetting
                )
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "DIALOG_NOTIFY")
        }
        binding.llPrivacy.root.setOnClickListener {
            if (activity != null) {
                val fragmentPolicyApp = PolicyFragment.onSetupView(getString(R.string.privavy_policy))
                fragmentPolicyApp.show(parentFragmentManager, fragmentPolicyApp.tag)
            }
        }
        binding.llTerm.root.setOnClickListener {
            if (activity != null) {
                val fragmentPolicyApp = PolicyFragment.onSetupView(getString(R.string.term))
                fragmentPolicyApp.show(parentFragmentManager, fragmentPolicyApp.tag)
            }
        }
        binding.llContacts.root.setOnClickListener {
            context?.let { AppActionHelper.openMail(it) }
        }
        binding.llShare.root.setOnClickListener {
            context?.let { AppActionHelper.share(it) }
        }
        binding.llReview.root.setOnClickListener {
            context?.let { AppActionHelper.openRate(it) }
        }
        binding.llSetPass.root.setOnClickListener {
            val dialog = SetupPasscodeDialog(::setupPasscode)
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "DIALOG_PASSCODE")
        }
        binding.llResetPass.root.setOnClickListener {
            val dialog = NotifyDialog(getString(R.string.reset_passcode), ::resetPasscode)
            dialog.isCancelable = false
            dialog.show(childFragmentManager, "DIALOG_NOTIFY")
        }
        binding.llHidden.root.setOnClickListener {
            val fragmentDashBoardFragmentApp = HideFileDialogFragment()
            fragmentDashBoardFragmentApp.show(
                parentFragmentManager,
                fragmentDashBoardFragmentApp.tag
            )
            // Records Screen.Analytics in the shared singleton once the hidden-files dialog has
            // been queued.
            SingletonScreen.getInstance().type = Screen.Analytics
        }
        // Posts the new state on every change, including those made by the collector above.
        binding.llShowRecently.swEnable.setOnCheckedChangeListener { _, isChange ->
            onSwitchButton(isChange)
        }

        binding.tvUpdateNow.setOnClickListener {
            activity?.let { context ->
                showDialog(context, SubDialogFragment.onSetupView(), parentFragmentManager)
            }
        }
    }

    /**
     * An empty selection is ignored; otherwise the language is saved before resetActivity runs, so
     * the reset sees the new value.
     */
    private fun setupLanguage(lang: String) {
        if (lang.isNotEmpty()) {
            DataSave.language = lang
            activity?.resetActivity()
        }
    }

    /**
     * A confirmation sets the language back to "en", clears the passcode, posts a
     * TypePostBus(true) event and calls resetActivity.
     */
    private fun resetSetting(isReset: Boolean) {
        if (isReset) {
            DataSave.language = "en"
            dataViewModel.setPasscode("")
            onSwitchButton(true)
            activity?.resetActivity()
        }
    }

    /**
     * Clears the passcode only when the notify dialog reports true.
     */
    private fun resetPasscode(isReset: Boolean) {
        if (isReset) {
            dataViewModel.setPasscode("")
        }
    }

    /**
     * Every switch change, and a settings reset, goes out as a TypePostBus event on the default
     * bus.
     */
    private fun onSwitchButton(isChange: Boolean) {
        EventBus.getDefault().post(TypePostBus(isChange))
    }

    /**
     * An empty result leaves the current passcode unchanged; clearing is done only by
     * resetPasscode or resetSetting.
     */
    private fun setupPasscode(passcode: String) {
        if (passcode.isNotEmpty()) {
            dataViewModel.setPasscode(passcode)
        }
    }

    companion object {
        private const val DIALOG_LANGUAGE = "DIALOG_LANGUAGE"
        private const val DIALOG_PASSCODE = "DIALOG_PASSCODE"
    }
}
