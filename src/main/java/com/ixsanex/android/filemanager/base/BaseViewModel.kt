package com.ixsanex.android.filemanager.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; they work in its viewModelScope.
 */
open class BaseViewModel : ViewModel()
