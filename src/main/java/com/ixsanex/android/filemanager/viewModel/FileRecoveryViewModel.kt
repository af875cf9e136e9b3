package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Scanning for recoverable files (its screen is not in the app yet: no member is used).
 */
@HiltViewModel
class FileRecoveryViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel()
