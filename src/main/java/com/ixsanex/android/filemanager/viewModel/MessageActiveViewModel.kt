/*
 * Exposes the repository's caught notifications and blocked apps as flows, both obtained once when
 * the view model is built, and lets a screen block or unblock an app. Writes run on the IO
 * dispatcher in viewModelScope, so setBlockApp returns before the write finishes and gives no
 * result of its own.
 */
package com.ixsanex.android.filemanager.viewModel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixsanex.android.filemanager.data.model.entity.AppBlock
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import com.ixsanex.android.filemanager.data.repository.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The caught notifications and blocked apps, for LauncherBlockDialogFragment and
 * ListAppBlockDialogFragment.
 */
@HiltViewModel
class MessageActiveViewModel @Inject constructor(
    private val repository: Repository,
    @ApplicationContext private val context: Context
) : ViewModel() {
    /** The caught notifications, newest first. */
    val listMessage: Flow<List<MessageNotifi>> = repository.getAllMessage()

    /** The apps whose notifications are blocked. */
    val listAppBlock: Flow<List<AppBlock>> = repository.getAllAppBlock()

    /**
     * Blocking inserts an AppBlock built only from packageName; unblocking deletes a fresh
     * AppBlock built from that same name.
     */
    fun setBlockApp(packageName: String, isBlock: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isBlock) repository.insertAppBlock(AppBlock(packageName)) else repository.deleteAppBlock(AppBlock(packageName))
        }
    }
}
