package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixsanex.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The recovery history (its screen is not in the app yet: no member is used).
 */
@HiltViewModel
class HistoryFileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: Repository
) : ViewModel()
