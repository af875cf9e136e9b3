package com.ixsanex.android.filemanager.ui.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ixsanex.android.filemanager.viewModel.ViewModelFactory

/**
 * Base of [HideFileDialogFragment], written by hand where Hilt's generated base would stand: its ViewModels come from
 * the app's ViewModel factory.
 */
abstract class Hilt_HideFileDialogFragment : DialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory
}
