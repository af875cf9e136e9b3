package com.ixsanex.android.filemanager.ui.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseActivity
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.data.model.liveData.Option
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.SetMenuFunction
import com.ixsanex.android.filemanager.databinding.ActivityMainBinding
import com.ixsanex.android.filemanager.databinding.FragmentTabCleanBinding
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.showAppChooser
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.DropboxLoginFragment
import com.ixsanex.android.filemanager.ui.fragment.ImagePreviewFragment
import com.ixsanex.android.filemanager.ui.fragment.MainFragment
import com.ixsanex.android.filemanager.ui.fragment.SettingFragment
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.singleton.SingletonPath
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Home of the app: the tabs (Files = MainFragment, Clean = the Clean navigation graph, Setting =
 * SettingFragment) in R.id.navController, the screens added over them with addFragment, and the
 * bottom action bar for the current selection, whose items go to the handler the screen set with
 * setCb.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity() {
    private lateinit var binding: ActivityMainBinding
    private val mainViewModel: MainViewModel by viewModels()
    private var currentTab = Constants.TAB_FILE_CLICK

    /** The loading dialog of the running file operation; null or dismissed when none runs. */
    var dialog: Dialog? = null

    /** Handler of the bottom action bar, set by the screen whose rows were selected last. */
    var cb: (SetMenuFunction) -> Unit = {}

    /** The files and folders selected in MainViewModel, read at the moment of the call. */
    val selectedFileList: ArrayList<FileApp>
        get() = mainViewModel.selectedFileLiveData.value ?: arrayListOf()
    val selectedFolderList: ArrayList<Folder>
        get() = mainViewModel.selectedFolderLiveData.value ?: arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tabFile.setOnClickListener { onTabClick(Constants.TAB_FILE_CLICK) }
        binding.tabClean.setOnClickListener { onTabClick(Constants.TAB_CLEAN_UP) }
        binding.tabSetting.setOnClickListener { onTabClick(Constants.TAB_SETTING) }
        selectTab(savedInstanceState?.getString(KEY_TAB) ?: Constants.TAB_FILE_CLICK)
        initBottomMenu()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TAB, currentTab)
    }

    @JvmName("setMenuCallback")
    fun setCb(cb: (SetMenuFunction) -> Unit) {
        this.cb = cb
    }

    /** Shows the loading dialog unless one is already showing. */
    fun dialogLoading() {
        if (dialog?.isShowing == true) return
        dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    fun hideNavigationView() {
        binding.navigationView.visibility = View.GONE
    }

    fun showNavigationView() {
        binding.navigationView.visibility = View.VISIBLE
    }

    private fun onTabClick(tab: String) {
        logEvent(this, tab)
        selectTab(tab)
    }

    /** Shows the tab's screen (created the first time) and hides the other two. */
    private fun selectTab(tab: String) {
        currentTab = tab
        val transaction = supportFragmentManager.beginTransaction()
        for (tag in TABS) {
            val fragment = supportFragmentManager.findFragmentByTag(tag)
            if (tag != tab) {
                fragment?.let { transaction.hide(it) }
            } else {
                val shown = fragment ?: createTab(tag).also { transaction.add(R.id.navController, it, tag) }
                transaction.show(shown).setPrimaryNavigationFragment(shown)
            }
        }
        transaction.commitNow()
        val selected = ContextCompat.getColor(this, R.color.blue)
        binding.tabFile.setTextColor(if (tab == Constants.TAB_FILE_CLICK) selected else Color.GRAY)
        binding.tabClean.setTextColor(if (tab == Constants.TAB_CLEAN_UP) selected else Color.GRAY)
        binding.tabSetting.setTextColor(if (tab == Constants.TAB_SETTING) selected else Color.GRAY)
    }

    private fun createTab(tag: String): Fragment = when (tag) {
        Constants.TAB_CLEAN_UP -> TabCleanFragment()
        Constants.TAB_SETTING -> SettingFragment()
        else -> MainFragment()
    }

    /**
     * Each menu layout (by Constants.MENU_*) holds some of the items below; an item calls the
     * current handler with its function. The bar shows while files, folders or recycle-bin
     * entries are selected, with the menu SingletonMenu.type names.
     */
    private fun initBottomMenu() {
        menuLayouts().values.forEach { menu ->
            MENU_ITEMS.forEach { (id, function) ->
                menu.findViewById<View>(id)?.setOnClickListener { cb(function) }
            }
        }
        // The recycle bin's menu acts on the bin entries picked: Constants.RESTOCK puts them back,
        // Constants.DELETE_RECYCLE_BIN deletes them for good.
        binding.viewBottomMenu.layoutRecycleBin.menuRestore.setOnClickListener { mainViewModel.restoreFile() }
        binding.viewBottomMenu.layoutRecycleBin.menuDelete.setOnClickListener { mainViewModel.deletePermanentlyFile() }
        // Posted, so the screen has set SingletonMenu.type and its handler after selecting.
        mainViewModel.selectedFileLiveData.observe(this) { binding.root.post { updateBottomMenu() } }
        mainViewModel.selectedFolderLiveData.observe(this) { binding.root.post { updateBottomMenu() } }
    }

    private fun updateBottomMenu() {
        val type = SingletonMenu.getInstance().type
        val menus = menuLayouts()
        val binPicked = type == Constants.MENU_RECYCLE_BIN && mainViewModel.selectedFileDeleteList.isNotEmpty()
        val show = (selectedFileList.isNotEmpty() || selectedFolderList.isNotEmpty() || binPicked) && type in menus
        binding.viewBottomMenu.root.visibility = if (show) View.VISIBLE else View.GONE
        menus.forEach { (menuType, menu) -> menu.visibility = if (menuType == type) View.VISIBLE else View.GONE }
    }

    private fun menuLayouts(): Map<Int, View> = binding.viewBottomMenu.run {
        mapOf(
            Constants.MENU_NORMAL to layoutNormal.root,
            Constants.MENU_HANDLER to layoutHandler.root,
            Constants.MENU_RECYCLE_BIN to layoutRecycleBin.root,
            Constants.MENU_APP to layoutApk.root,
            Constants.MENU_ACCOUNT to layoutAccount.root,
            Constants.MENU_EXTRACT to layoutMenuExtract.root,
            Constants.MENU_MOVE_TO to layoutMoveTo.root,
            Constants.MENU_DROP_BOX to layoutMenuDropBox.root,
            Constants.MENU_ALBUM to layoutMenuAlbum.root,
            Constants.MENU_HIDE to layoutMenuHide.root,
        )
    }

    /**
     * Progress of the file operations: the loading dialog while one runs, until its last item is
     * done; its error as a toast.
     */
    fun onFileStateChanged(option: Option<State<Pair<Int, Int>>>) = option.ifSome { state ->
        when (state.status) {
            State.DataStatus.LOADING -> dialogLoading()
            State.DataStatus.SUCCESS -> if (state.data!!.first >= state.data.second) dialog?.dismiss()
            State.DataStatus.ERROR -> {
                dialog?.dismiss()
                state.message?.let { toast(it) }
            }
        }
    }

    /** Images open in the image preview; other files in an app the user picks. */
    fun navigateToOpenFileScreen(file: FileApp) {
        if (file.isImage()) {
            ImagePreviewFragment.onSetupView(file).show(supportFragmentManager, Constants.DIALOG_IMAGE_PREVIEW)
        } else {
            showAppChooser(File(file.path))
        }
    }

    /** An album opens as its folder in the folder browser. */
    fun navigateToOpenFolderScreen(folder: Folder) {
        hideNavigationView()
        addFragment(DetailsFolderFragment.onSetupView(folder.path, true))
    }

    /** The system's screen for the app, where it can be opened or uninstalled. */
    fun navigateToOpenAppScreen(app: AppInstalled) {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", app.packageName, null)))
    }

    fun regexScreenCleaner(regexModel: RegexModel) {
        when (regexModel.type) {
            Constants.REGEX_TYPE_JUNK -> navigateToJunkCleanScreen()
            Constants.REGEX_TYPE_CPU -> navigateToCpuCoolerScreen()
            Constants.REGEX_TYPE_BLOCK -> navigateToBlockNotificationScreen()
            Constants.REGEX_TYPE_RECOVERY -> navigateToFileRecoveryScreen()
        }
    }

    fun navigateToJunkCleanScreen() = openCleaner(Constants.REGEX_TYPE_JUNK)

    fun navigateToBlockNotificationScreen() = openCleaner(Constants.REGEX_TYPE_BLOCK)

    fun navigateToFileRecoveryScreen() = openCleaner(Constants.REGEX_TYPE_RECOVERY)

    /** CleanFragment has no event for the CPU cooler, so the Clean graph is moved to it here. */
    fun navigateToCpuCoolerScreen() {
        selectTab(Constants.TAB_CLEAN_UP)
        val navHost = supportFragmentManager.findFragmentByTag(Constants.TAB_CLEAN_UP)
            ?.childFragmentManager?.findFragmentById(R.id.navController) as? NavHostFragment
        navHost?.let {
            hideNavigationView()
            it.navController.navigate(R.id.cpuCoolerFragment)
        }
    }

    /** The Clean tab, whose CleanFragment opens the feature that eventClick names. */
    private fun openCleaner(type: Int) {
        selectTab(Constants.TAB_CLEAN_UP)
        mainViewModel.eventClick.value = RegexModel(type)
    }

    /** Extracts the selected archive into the folder chosen in the destination browser. */
    fun handleExtractFunction() {
        mainViewModel.extractFile(SingletonPath.getInstance().path)
    }

    /** The Dropbox screen, where the selection is moved to the signed-in account. */
    fun handleMoveToDropboxFunction() {
        hideNavigationView()
        addFragment(DropboxLoginFragment.onSetupView())
    }

    /** True when the selection holds a folder, which cannot go to Dropbox. */
    fun isFolderHandle(): Boolean =
        selectedFolderList.isNotEmpty() || selectedFileList.any { File(it.path).isDirectory }

    /** After a purchase: the app starts again from home, so every screen reads the new state. */
    fun onResetAll() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** The Clean tab: fragment_tab_clean, whose container hosts the Clean navigation graph. */
    class TabCleanFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentTabCleanBinding.inflate(inflater, container, false).root
    }

    companion object {
        private const val KEY_TAB = "KEY_TAB"
        private val TABS = listOf(Constants.TAB_FILE_CLICK, Constants.TAB_CLEAN_UP, Constants.TAB_SETTING)
        private val MENU_ITEMS = mapOf(
            R.id.menuDelete to SetMenuFunction.DELETE,
            R.id.menuRename to SetMenuFunction.RENAME,
            R.id.menuZip to SetMenuFunction.ZIP,
            R.id.menuUnZip to SetMenuFunction.UN_ZIP,
            R.id.menuFavorite to SetMenuFunction.FAVORITE,
            R.id.menuUnFavorite to SetMenuFunction.UNFAVORITE,
            R.id.menuHide to SetMenuFunction.HIDE,
            R.id.menuCopy to SetMenuFunction.COPY,
            R.id.menuMove to SetMenuFunction.MOVE,
        )
    }
}
