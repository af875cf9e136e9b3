package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ixsanex.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The caught notifications and blocked apps (their dialogs are not in the app yet: no member is used).
 */
@HiltViewModel
class MessageActiveViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context
) : ViewModel()
