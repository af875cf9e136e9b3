/*
 * Base class for bottom sheets. Its default view models come from ViewModelFactory. onCreateDialog
 * builds the dialog with the style returned by getTheme. It also offers a helper that opens
 * another dialog on the host activity's fragment manager, and an overridable callback that
 * dismisses the sheet once it is dragged fully hidden.
 */
package com.ixsanex.android.filemanager.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsanex.android.filemanager.viewModel.ViewModelFactory
import com.priberio.mytools.R

abstract class BaseBottomSheet : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme here calls the getTheme override below, so every subclass dialog gets that style.
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * The style comes from the com.priberio.mytools resources, not the app's own R.
     */
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    /**
     * The dialog is shown on the activity's manager rather than this sheet's child manager, so
     * dismissing this sheet does not remove it.
     */
    fun showDialogFragment(fragment: DialogFragment?) {
        if (fragment != null && !fragment.isAdded && activity != null) {
            // Copying to a local val allows a smart cast, because activity is a property that may
            // return null on a later read.
            val activity = activity
            if (activity != null) {
                fragment.show(activity.supportFragmentManager, fragment.tag)
            }
        }
    }

    /**
     * Open so subclasses can swap in their own behaviour. Reaching STATE_HIDDEN dismisses the
     * fragment, so a fully hidden sheet does not stay as an invisible dialog.
     */
    open val bottomSheetDialogFragment: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
}
