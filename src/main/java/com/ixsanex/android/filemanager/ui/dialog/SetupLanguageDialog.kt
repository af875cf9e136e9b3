package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.DialogSetupLanguageBinding

/**
 * Offers the languages of the layout with the current one checked. OK reports the code of the
 * checked language ("in" is Indonesian), or an empty string when none is checked; Cancel only
 * dismisses.
 */
open class SetupLanguageDialog(
    private val language: String,
    private var callback: ((String) -> Unit)? = null
) : DialogFragment(), View.OnClickListener {
    private lateinit var binding: DialogSetupLanguageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSetupLanguageBinding.inflate(layoutInflater, container, false)
        languages().entries.firstOrNull { it.value == language }?.key?.isChecked = true
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        return binding.root
    }

    private fun languages() = binding.run {
        mapOf(
            rbEnglish to "en", rbVietnamese to "vi", rbSpanish to "es", rbFrench to "fr",
            rbIndonesia to "in", rbRussian to "ru", rbGerman to "de"
        )
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnOk -> {
                callback?.invoke(languages().entries.firstOrNull { it.key.isChecked }?.value ?: "")
                dismiss()
            }
            binding.btnCancel -> dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.AlertDialog
    }
}
