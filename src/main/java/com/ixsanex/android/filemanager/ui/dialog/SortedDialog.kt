/*
 * Shows a dialog where the user picks a sort field (name, date, size or type) and then a
 * direction, and reports the choice through a callback. The constructor supplies the screen type,
 * an optional callback and the current condition string. onCreateView inflates the layout, initUi
 * preselects buttons from that condition, and initListener sends every button's clicks to onClick.
 * In onClick a field button shows its own group of direction buttons and hides the others, a
 * direction button stores its condition string in optionSort, and OK or Cancel passes a flag and
 * optionSort to the callback before dismissing.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.databinding.DialogSortedBinding
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible

/**
 * condition is matched against the same strings that onClick stores, so a value returned by an
 * earlier callback reopens the dialog with that choice preselected.
 */
class SortedDialog(
    private val screenType: PagerType = PagerType.IMAGE,
    private var sortedByCallback: ((isSorted: Boolean, option: String) -> Unit)? = null,
    private val condition: String? = null
) : DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initUi and initListener run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogSortedBinding
    /**
     * Set only by clicks on direction buttons, not by the preselection in initUi, so pressing OK
     * straight after opening passes an empty string.
     */
    private var optionSort: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSortedBinding.inflate(layoutInflater, container, false)
        // Both helpers read binding, so they must run after the inflate above.
        initUi()
        initListener()
        return binding.root
    }

    // Hides the type option for APKs and preselects the current sort condition
    private fun initUi() {
        // Only APK screens change the layout here; every other PagerType keeps the type button.
        when(screenType) {
            PagerType.APK ->{
                binding.rbType.visibility = View.GONE
            }
            else -> {
            }
        }
        // Each known string checks a field button, shows that field's direction group and checks
        // the matching direction. Null, SORTED_BY_SIZE or any unlisted string leaves the layout as
        // inflated.
        condition?.let {
            when(it) {
                "SORTED_BY_TYPE_FROM_Z_TO_A" -> {
                    binding.rbType.isChecked = true
                    visible(binding.rgType)
                    binding.rbTypeFromZToA.isChecked = true
                }
                "SORTED_BY_SIZE" -> {}
                "SORTED_BY_TYPE_FROM_SMALL_TO_BIG" -> {
                    binding.rbSize.isChecked = true
                    visible(binding.rgSize)
                    binding.rbTypeFromSMToBig.isChecked = true
                }
                "SORTED_BY_NAME_FROM_A_TO_Z" -> {
                    binding.rbName.isChecked = true
                    visible(binding.rgName)
                    binding.rbNameFromAToZ.isChecked = true
                }
                "SORTED_BY_TYPE_FROM_NEW_TO_OLD" -> {
                    binding.rbDate.isChecked = true
                    visible(binding.rgDate)
                    binding.rbTypeFromNewToOld.isChecked = true
                }
                "SORTED_BY_NAME_FROM_Z_TO_A" -> {
                    binding.rbName.isChecked = true
                    visible(binding.rgName)
                    binding.rbNameFromZToA.isChecked = true
                }
                "SORTED_BY_TYPE_FROM_OLD_TO_NEW" -> {
                    binding.rbDate.isChecked = true
                    visible(binding.rgDate)
                    binding.rbTypeFromOldToNew.isChecked = true
                }
                "SORTED_BY_TYPE_FROM_A_TO_Z" -> {
                    binding.rbType.isChecked = true
                    visible(binding.rgType)
                    binding.rbTypeFromAToZ.isChecked = true
                }
                "SORTED_BY_TYPE_FROM_BIG_TO_SMALL" ->{
                    binding.rbSize.isChecked = true
                    visible(binding.rgSize)
                    binding.rbTypeFromBigToSM.isChecked = true
                }
            }
        }
    }

    /**
     * One listener serves all fourteen buttons; onClick tells them apart by comparing the clicked
     * view with the binding fields.
     */
    private fun initListener() {
        binding.rbName.setOnClickListener(this)
        binding.rbNameFromAToZ.setOnClickListener(this)
        binding.rbNameFromZToA.setOnClickListener(this)
        binding.rbDate.setOnClickListener(this)
        binding.rbSize.setOnClickListener(this)
        binding.rbType.setOnClickListener(this)
        binding.rbTypeFromAToZ.setOnClickListener(this)
        binding.rbTypeFromZToA.setOnClickListener(this)
        binding.rbTypeFromOldToNew.setOnClickListener(this)
        binding.rbTypeFromNewToOld.setOnClickListener(this)
        binding.rbTypeFromSMToBig.setOnClickListener(this)
        binding.rbTypeFromBigToSM.setOnClickListener(this)
        binding.btnOk.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    /**
     * Applies R.style.AlertDialog to this dialog.
     */
    override fun getTheme(): Int {
        return R.style.AlertDialog
    }

    override fun onClick(view: View?) {
        // The view is compared by equality with each binding view; null or any other view matches
        // no branch and is ignored.
        when(view) {
            // Field buttons only switch which direction group is visible and leave optionSort
            // alone. For example, choosing name A to Z and then tapping Date still sends
            // SORTED_BY_NAME_FROM_A_TO_Z on OK until a date direction is tapped.
            binding.rbName -> {
                binding.rbName.isChecked = true
                binding.rgName.visibility = View.VISIBLE
                binding.rgType.visibility = View.GONE
                gone(binding.rgSize)
                gone(binding.rgDate)
            }

            binding.rbNameFromAToZ -> {
                optionSort = "SORTED_BY_NAME_FROM_A_TO_Z"
            }

            binding.rbNameFromZToA -> {
                optionSort = "SORTED_BY_NAME_FROM_Z_TO_A"
            }

            binding.rbDate -> {
                binding.rgName.visibility = View.GONE
                binding.rgType.visibility = View.GONE
                gone(binding.rgSize)
                visible(binding.rgDate)
            }

            // The date and size directions also use the TYPE prefix; these strings must match the
            // ones initUi checks for the preselection to work.
            binding.rbTypeFromNewToOld -> {
                optionSort = "SORTED_BY_TYPE_FROM_NEW_TO_OLD"
            }

            binding.rbTypeFromOldToNew -> {
                optionSort = "SORTED_BY_TYPE_FROM_OLD_TO_NEW"
            }

            binding.rbSize -> {
                binding.rgName.visibility = View.GONE
                binding.rgType.visibility = View.GONE
                gone(binding.rgDate)
                visible(binding.rgSize)
            }

            binding.rbTypeFromSMToBig -> {
                optionSort = "SORTED_BY_TYPE_FROM_SMALL_TO_BIG"
            }

            binding.rbTypeFromBigToSM -> {
                optionSort = "SORTED_BY_TYPE_FROM_BIG_TO_SMALL"
            }

            binding.rbType -> {
                binding.rbType.isChecked = true
                binding.rgType.visibility = View.VISIBLE
                binding.rgName.visibility = View.GONE
                gone(binding.rgSize)
                gone(binding.rgDate)
            }

            binding.rbTypeFromAToZ -> {
                optionSort = "SORTED_BY_TYPE_FROM_A_TO_Z"
            }

            binding.rbTypeFromZToA -> {
                optionSort = "SORTED_BY_TYPE_FROM_Z_TO_A"
            }

            // true marks a confirmed choice.
            binding.btnOk -> {
                sortedByCallback?.invoke(true, optionSort)
                dismiss()
            }

            // Cancel still hands over optionSort, so the callback has to check the false flag
            // before using it.
            binding.btnCancel -> {
                sortedByCallback?.invoke(false, optionSort)
                dismiss()
            }
        }
    }
}
