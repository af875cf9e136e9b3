package com.ixsanex.android.filemanager.viewModel

import android.os.Environment
import androidx.lifecycle.ViewModel
import com.ixsanex.android.filemanager.Application
import com.ixsanex.android.filemanager.data.model.entity.DataSave
import com.ixsanex.android.filemanager.data.model.entity.MenuChild
import com.ixsanex.android.filemanager.data.model.entity.MenuGroup
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.utils.Constants
import com.tencent.mmkv.MMKV
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The app's settings, kept in MMKV (Application.dataStore): language, app passcode, hidden-files
 * passcode, whether recent files show, the Dropbox account's mail; and the drawer menu's state.
 */
@HiltViewModel
class DataViewModel @Inject constructor() : ViewModel() {

    private val dataStore get() = Application.dataStore

    private val _language = MutableStateFlow(DataSave.language ?: "")
    val language: StateFlow<String> = _language
    /** One read of the saved language per collection (the drawer opens one dialog with it). */
    val getLanguage: Flow<State<String>> = flow { emit(State(State.DataStatus.SUCCESS, _language.value, null)) }

    private val _passcodeHidden = MutableStateFlow(dataStore.decodeString(KEY_PASSCODE_HIDDEN) ?: "")
    val passcodeHidden: StateFlow<String> = _passcodeHidden

    // One state for every DataViewModel (the activity, MainFragment and SettingFragment each have one),
    // read once from the store, so a change made through one is what all the others show.
    private val showRecently = sharedShowRecently.getOrPut(dataStore) {
        MutableStateFlow(dataStore.decodeBool(KEY_SHOW_RECENTLY, true))
    }

    private val dropboxMail = MutableStateFlow(dataStore.decodeString(Constants.DROPBOX_EMAIL) ?: "")

    // The drawer's entries are built by MainFragment from its resources; these stay loading.
    val menuGroups: StateFlow<State<List<MenuGroup>>> =
        MutableStateFlow(State(State.DataStatus.LOADING, null, null))
    val menuChildStates: StateFlow<State<List<List<MenuChild>>>> =
        MutableStateFlow(State(State.DataStatus.LOADING, null, null))

    /** The drawer's show-recent switch. */
    val switchButtonState: Flow<State<Boolean>> =
        showRecently.map { State(State.DataStatus.SUCCESS, it, null) }

    /** Where the home list takes its files from; reset to the whole storage on a show-recent change. */
    val sourceAllFile: String get() = Environment.getExternalStorageDirectory().absolutePath
    var dataSource: String = sourceAllFile

    fun setLanguage(lang: String) {
        DataSave.language = lang
        _language.value = lang
    }

    /** The app passcode asked for at start; empty means none. */
    fun setPasscode(passcode: String) {
        dataStore.encode(Constants.PASSCODE, passcode)
    }

    fun setPasscodeHide(passcode: String) {
        dataStore.encode(KEY_PASSCODE_HIDDEN, passcode)
        _passcodeHidden.value = passcode
    }

    fun isShowRecently(): Flow<Boolean> = showRecently

    fun setShowRecently(isShow: Boolean) {
        dataStore.encode(KEY_SHOW_RECENTLY, isShow)
        showRecently.value = isShow
    }

    /** The mail of the signed-in Dropbox account, empty when none. */
    fun getDropboxMail(): Flow<String> = dropboxMail

    /** Kept on sign-in; an empty mail on sign-out. */
    fun setDropboxMail(mail: String) {
        dataStore.encode(Constants.DROPBOX_EMAIL, mail)
        dropboxMail.value = mail
    }

    companion object {
        private const val KEY_PASSCODE_HIDDEN = "PASSCODE_HIDDEN"
        private const val KEY_SHOW_RECENTLY = "SHOW_RECENTLY"
        private val sharedShowRecently = WeakHashMap<MMKV, MutableStateFlow<Boolean>>()
    }
}
