/*
 * Builds the file manager's home screen: a storage summary, recent and favorite file lists, a
 * drawer of settings, and a grid of shortcuts that open other screens. Data comes in from
 * mainViewModel through LiveData and flows. The handlers below write it into binding views and the
 * two file adapters. Drawer content and switches are read from and written back to dataViewModel.
 * Most navigation calls AdsFullManager.showInterstitial with a callback that adds the target
 * fragment to the host, while SingletonScreen records the screen type at tap time. The init
 * methods read binding, so they can only run after onCreateView has inflated it, and the host
 * activity is expected to be a MainActivity.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.MenuChild
import com.ixsanex.android.filemanager.data.model.entity.MenuGroup
import com.ixsanex.android.filemanager.data.model.entity.PagerType
import com.ixsanex.android.filemanager.data.model.entity.StorageInfo
import com.ixsanex.android.filemanager.data.model.entity.TypePostBus
import com.ixsanex.android.filemanager.data.model.liveData.State
import com.ixsanex.android.filemanager.data.model.response.MultiSelect
import com.ixsanex.android.filemanager.data.model.response.Screen
import com.ixsanex.android.filemanager.databinding.FragmentMainBinding
import com.ixsanex.android.filemanager.extention.convertToPercent
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.dp2px
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.resetActivity
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.adapters.FilesFavoriteAdapter
import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter
import com.ixsanex.android.filemanager.ui.dialog.LanguageDialog
import com.ixsanex.android.filemanager.ui.dialog.NotifyDialog
import com.ixsanex.android.filemanager.ui.dialog.SetupPasscodeDialog
import com.ixsanex.android.filemanager.ui.dialog.SubDialogFragment
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import com.ixsanex.android.filemanager.utils.AppActionHelper
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.CommonItemDecoration
import com.ixsanex.android.filemanager.utils.logEvent
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.ixsanex.android.filemanager.utils.showDialog
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.singleton.SingletonScreen
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import com.priberio.mytools.datalocal.DataLocal
import com.priberio.mytools.interstitial.AdsFullManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Acts as its own View.OnClickListener, so every view wired in initListener lands in the single
 * onClick, which tells them apart by comparing the clicked view with each binding view in turn.
 */
class MainFragment() : BaseFragment(), View.OnClickListener {
    val myTag = "MainFragment"
    /**
     * Set in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMainBinding
    /**
     * Assigned in initRecentFileRecyclerView, and only when the fragment has a context at that
     * moment.
     */
    lateinit var recentAdapter: FilesAdapter
    lateinit var favoriteAdapter: FilesFavoriteAdapter
    /**
     * Scoped to this fragment by viewModels(). It holds the drawer state: menu groups, child
     * lists, switch states, the passcodes, the language and the show-recent choice.
     */
    val dataViewModel: DataViewModel by viewModels()

    /**
     * Replaced wholesale by both the recent and the favorite handlers, so it holds whichever list
     * arrived last.
     */
    private val listFile = ArrayList<FileApp>()
    /**
     * Favorite adapter positions toggled by onItemFavoriteClick.onSelectItem and read by
     * observeFileSelected to redraw those rows.
     */
    val listPositionSelected = mutableListOf<Int>()
    /**
     * Recent adapter positions toggled by onItemRecentClick.onSelectItem and redrawn by
     * observeFileSelected on every successful selection.
     */
    val listPositionRecentSelected = mutableListOf<Int>()
    var passWord: String = ""

    /**
     * Created with the fragment, before any view exists. A tapped child label goes to openMenu,
     * the group switch to onSwitchButton, and the hidden-file switch to onSwitchButtonHidden.
     */
    private val menuGroupAdapter = MenuGroupAdapter(
        { key: String -> openMenu(key) },
        { isCheck: Boolean -> onSwitchButton(isCheck) },
        { isCheck: Boolean -> onSwitchButtonHidden(isCheck) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The extra is read only on a fresh creation; when the fragment is restored from saved
        // state, the deep link is not replayed.
        var navigateType: String? =
            if (savedInstanceState == null) activity?.intent?.getStringExtra("action_type") else null
        navigateType?.let {
            // Removing the extra stops a later creation from the same intent from navigating
            // again.
            activity?.intent?.removeExtra("action_type")
            // The extra is parsed as a URI and only its screen query parameter is used; a value
            // ending in ?screen=zip gives name "zip", and regexScreen then opens ZipFragment. This
            // runs before binding is inflated, so regexScreen only touches the activity.
            val uri = Uri.parse(it)
            val name = uri.getQueryParameter("screen")
            if (name != null)
                regexScreen(name)
        }

        binding = FragmentMainBinding.inflate(inflater, container, false)
        // INVISIBLE, not GONE, so the icon's space stays in the layout.
        if (DataLocal.isVip()) {
            binding.imgVipPro.visibility = View.INVISIBLE
        }
        return binding.root
    }

    override fun initData() {
        // The recent and favorite requests here only start loading; their results come back
        // through the LiveData observed in initObserve.
        mainViewModel.getRecentFile()
        mainViewModel.getFavoriteFile(true)
        observeFileSelected()
    }

    private fun observeFileSelected() {
        // Tied to viewLifecycleOwner, so collection ends with the view. The collectors started in
        // doWork and initMenu use the fragment's own lifecycleScope instead.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileSelected.collect {
                    if (it.status == State.DataStatus.SUCCESS) {
                        // Favorite rows are redrawn only when the selected file is a favorite;
                        // recent rows are redrawn on every success. With
                        // listPositionRecentSelected = [2, 5], rows 2 and 5 each get
                        // notifyItemChanged.
                        if (it.data?.favorite == true) {
                            listPositionSelected.forEach { position ->
                                favoriteAdapter.notifyItemChanged(position)
                            }
                        }
                        listPositionRecentSelected.forEach { position ->
                            recentAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun initUi() {
        initMenu()
        initRecentFileRecyclerView()
        initFavoriteFileRecyclerView()
        // The banner is loaded only when a context is attached; the shimmer and container views
        // are handed to loadBanner together.
        context?.let {
            it.loadBanner(
                binding.viewBanner.shimmer,
                binding.viewBanner.fragmentLayout
            )
        }
    }

    private fun initRecentFileRecyclerView() {
        context?.run {
            recentAdapter = FilesAdapter(isRecent = true)
            recentAdapter.setOnClickEvent(onItemRecentClick)
            // Only the recent list gets a layout manager set in code here.
            binding.rcvRecently.layoutManager = WrapContentLinearLayoutManager(this)
            binding.rcvRecently.adapter = recentAdapter
            // Adds a 4dp gap above and below each item. Every call adds one more decoration to the
            // same RecyclerView.
            binding.rcvRecently.addItemDecoration(
                CommonItemDecoration(
                    Rect(0, this.dp2px(4f), 0, this.dp2px(4f))
                )
            )
        }
    }

    private fun initFavoriteFileRecyclerView() {
        favoriteAdapter = FilesFavoriteAdapter()
        favoriteAdapter.setOnClickEvent(onItemFavoriteClick)
        binding.rcvFavorites.adapter = favoriteAdapter
    }

    override fun doWork() {
        initFileState()
        initMediaStoreState()
        initObserve()
    }

    private fun initFileState() {
        // The cast happens once, when this runs, so a host that is not MainActivity fails here
        // with ClassCastException. Every fileState value is then forwarded to the activity while
        // the fragment is at least STARTED.
        val ct = activity as MainActivity
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.fileState.collect {
                    ct.onFileStateChanged(it)
                }
            }
        }
    }

    private fun initMediaStoreState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.mediaStoreState.collect {
                    // Only an emitted true reloads the recent files; false and null are ignored.
                    if (it == true) {
                        mainViewModel.getRecentFile()
                    }
                }
            }
        }
    }

    private fun initObserve() {
        // Each LiveData is bound to one handler. The handlers take nullable states, and a null
        // state falls into their else branches.
        observe(mainViewModel.storageInfoLiveData, this::handleGetStorageInfo)
        observe(mainViewModel.recentFileLiveData, this::handleGetRecentFile)
        observe(mainViewModel.favoriteFileLiveData, this::handleGetFavoriteFile)
        observe(mainViewModel.multiLiveData, this::handleEventBackPressed)
    }

    fun handleGetStorageInfo(state: State<StorageInfo>?) {
        // The progress bar is shown on LOADING and hidden again on both SUCCESS and ERROR; any
        // other status, or a null state, leaves it as is.
        when (state?.status) {
            State.DataStatus.LOADING -> binding.progressBar.visibility = View.VISIBLE
            State.DataStatus.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                state?.data?.apply {
                    binding.tvTotalPercent.text = convertToPercent(usedStoragePercent)
                    binding.tvTotalPercent.text = "$usedStoragePercent %"
                    // The file_count string resource is formatted with the file count as its
                    // argument.
                    binding.tvTotalFiles.text =
                        getString(R.string.file_count, this.fileCount)
                    binding.tvUsedCapacity.text = convertToSize(this.usedStorage)
                    binding.tvTotalCapacity.text = convertToSize(this.totalStorage)

                    // The raw percentage value is passed straight to the progress bar.
                    binding.progressStorage.progress = this.usedStoragePercent
                }
            }

            State.DataStatus.ERROR -> binding.progressBar.visibility = View.GONE
            else -> {}
        }
    }

    fun handleGetRecentFile(state: State<List<FileApp>>?) {
        // Only SUCCESS changes the UI; LOADING and ERROR are just logged.
        when (state?.status) {
            State.DataStatus.LOADING -> {
                Timber.tag(myTag).d("recently: loading")
            }

            State.DataStatus.SUCCESS -> {
                Timber.tag(myTag).d("recently: success")
                // tvLoading is hidden on the first success and nothing in this fragment shows it
                // again.
                binding.tvLoading.visibility = View.GONE
                state?.data?.apply {
                    Timber.d("size file recent: ${this}")
                    // The adapter gets its own mutable copy, and listFile is refilled from the
                    // same list.
                    recentAdapter.setData(this.toMutableList())
                    listFile.clear()
                    listFile.addAll(this)
                }
            }

            State.DataStatus.ERROR -> {
                Timber.tag(myTag).d("recently: error")
            }

            else -> {}
        }
    }

    fun handleGetFavoriteFile(state: State<List<FileApp>>?) {
        when (state?.status) {
            State.DataStatus.LOADING -> {}
            State.DataStatus.SUCCESS -> {

                state?.data?.apply {
                    // On success the favorite adapter gets a mutable copy and listFile is
                    // overwritten, so a favorites result replaces any recent list stored there.
                    favoriteAdapter.setData(this.toMutableList())
                    listFile.clear()
                    listFile.addAll(this)
                }
            }

            // ERROR hides the same progressBar the storage summary uses.
            State.DataStatus.ERROR -> binding.progressBar.visibility = View.GONE
            else -> {}
        }
    }

    fun handleEventBackPressed(event: MultiSelect?) {
        // Only ClearAll has an effect: it turns off multi-select on the recent adapter and clears
        // the view model's data. Nothing, SelectAll and any other value are only logged or
        // ignored.
        event?.run {
            when(this) {
                is MultiSelect.Nothing -> Timber.tag(myTag).d("MultiSelect.Nothing")
                is MultiSelect.ClearAll -> {
                    recentAdapter.multiSelect(false)
                    mainViewModel.clearData()
                }
                is MultiSelect.SelectAll -> Timber.tag(myTag).d("MultiSelect.SelectAll")
                else -> {}
            }
        }
    }

    override fun initListener() {
        // Every listener is this fragment, so adding a view here also needs a matching branch in
        // onClick.
        binding.imgOpenSetting.setOnClickListener(this)
        binding.layoutSearch.setOnClickListener(this)
        binding.tvTotalFiles.setOnClickListener(this)
        binding.btnScan.setOnClickListener(this)

        binding.layoutInternal.setOnClickListener(this)
        binding.layoutImage.setOnClickListener(this)
        binding.layoutAudio.setOnClickListener(this)
        binding.layoutVideo.setOnClickListener(this)
        binding.layoutApp.setOnClickListener(this)
        binding.layoutDocument.setOnClickListener(this)
        binding.layoutZipFiles.setOnClickListener(this)
        binding.layoutDownload.setOnClickListener(this)
        binding.layoutGoogle.setOnClickListener(this)
        binding.layoutDropbox.setOnClickListener(this)
        binding.layoutWifi.setOnClickListener(this)
        binding.layoutJunk.setOnClickListener(this)
        binding.layoutCPU.setOnClickListener(this)
        binding.layoutBlockNoti.setOnClickListener(this)
        binding.layoutFileRecovery.setOnClickListener(this)

        binding.tvSeeAllRecently.setOnClickListener(this)
        binding.tvSeeAllFavorites.setOnClickListener(this)

        binding.imgDelete.setOnClickListener(this)
        binding.imgVipPro.setOnClickListener(this)
    }

    private fun initMenu() {
        // These fixed lists fill the drawer straight away; a later SUCCESS from dataViewModel
        // replaces them through the same adapter setters.
        val menuGroups = arrayOf(
            MenuGroup(R.drawable.ic_menu_analytics, getString(R.string.analytics)),
            MenuGroup(R.drawable.ic_menu_recycle, getString(R.string.recycle), false, true),
            MenuGroup(
                R.drawable.ic_hide_menu,
                getString(R.string.hidden_file),
                true,
                false
            ),
            MenuGroup(
                R.drawable.ic_menu_setting,
                getString(R.string.setting),
                true,
                false
            ),
            MenuGroup(
                R.drawable.ic_menu_others,
                getString(R.string.others),
                true,
                false
            ),
        ).toList()

        val menuChildHiddens = arrayOf(
            MenuChild(getString(R.string.hidden_file)),
            MenuChild(getString(R.string.set_passcode), true, false),
        ).toList()

        val menuChildsSettings = arrayOf(
            MenuChild(getString(R.string.show_recently), true, false),
            MenuChild(getString(R.string.set_passcode)),
            MenuChild(getString(R.string.reset_passcode)),
            MenuChild(getString(R.string.language), false, true),
            MenuChild(getString(R.string.setting_default))
        ).toList()

        val menuChildOthers = arrayOf(
            MenuChild(getString(R.string.privavy_policy)),
            MenuChild(getString(R.string.term)),
            MenuChild(getString(R.string.contact)),
            MenuChild(getString(R.string.share)),
            MenuChild(getString(R.string.review)),
        ).toList()

        val callBackMenuChild = { key: String ->
            openMenu(key)
        }

        val callBackCheck = { isCheck: Boolean ->
            onSwitchButton(isCheck)
            Timber.d("isCheck: $isCheck")
        }

        // Each flow is collected in its own coroutine because collect never returns on its own.
        // repeatOnLifecycle cancels collection on stop and starts it again on each STARTED.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectPasscodeHidden(menuGroupAdapter) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectMenuLanguage(menuGroupAdapter) }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.menuGroups.collect {
                    if (it.status == State.DataStatus.SUCCESS) {
                        it.data?.let { groups -> menuGroupAdapter.setDataGroup(groups) }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.menuChildStates.collect {
                    if (it.status == State.DataStatus.SUCCESS) {
                        // Expects at least three lists, in the order hidden, settings, others; a
                        // shorter list throws IndexOutOfBoundsException.
                        it.data?.let { childs ->
                            menuGroupAdapter.setDataChildHidden(childs[0])
                            menuGroupAdapter.setDataChildOne(childs[1])
                            menuGroupAdapter.setDataChildTwo(childs[2])
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.switchButtonState.collect {
                    if (it.status == State.DataStatus.SUCCESS) {
                        // A successful switch state only sets the adapter's checked group; a
                        // loading or error state leaves the switch unchanged.
                        it.data?.let { checked -> menuGroupAdapter.setCheckedGroup(checked) }
                    }
                }
            }
        }

        // The saved show-recent choice also shows or hides the recent views, from the start on.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.isShowRecently().collect(MenuCheckedCollector(this@MainFragment, menuGroupAdapter))
            }
        }

        // Set synchronously, so the drawer has content before any flow emits.
        menuGroupAdapter.setDataGroup(menuGroups)
        menuGroupAdapter.setDataChildOne(menuChildsSettings)
        menuGroupAdapter.setDataChildTwo(menuChildOthers)
        menuGroupAdapter.setDataChildHidden(menuChildHiddens)

        // The adapter is attached last, after both the static data and the collectors have been
        // set up.
        binding.rcvMenu.adapter = menuGroupAdapter
    }

    /**
     * Dispatch compares the tapped label with string resources, so two children with the same text
     * take the same branch. set_passcode sits in both the hidden and the settings lists, and both
     * reach the setupPasscode path. The drawer is closed after every branch, and also when no
     * label matches.
     */
    fun openMenu(menuName: String) {
        when {
            menuName == getString(R.string.analytics) -> {
                activity?.apply {
                    val callback = {
                        val fragment = AnalyticsFragment.onSetupView()
                        (this as MainActivity).addFragment(fragment)
                    }
                    // The fragment is added only when the interstitial manager runs the callback,
                    // while SingletonScreen is set at once, before that.
                    AdsFullManager.showInterstitial(this, callback)
                }
                SingletonScreen.getInstance().setType(Screen.Analytics)
            }

            menuName == getString(R.string.recycle) -> {
                activity?.apply {
                    val callback = {
                        val fragment = RecycleBinFragment.onSetupView()
                        (this as MainActivity).addFragment(fragment)
                    }
                    AdsFullManager.showInterstitial(this, callback)
                }
                SingletonScreen.getInstance().setType(Screen.Analytics)
            }

            menuName == getString(R.string.hidden_file) -> {

            }

            // The dialog cannot be dismissed by tapping outside or pressing back; the entered
            // value goes to setupPasscode, which ignores an empty one.
            menuName == getString(R.string.set_passcode) -> {
                val callBack = { password: String ->
                    setupPasscode(password)
                }

                val setupPasscodeDialog = SetupPasscodeDialog(callBack)
                setupPasscodeDialog.isCancelable = false
                setupPasscodeDialog.show(childFragmentManager, DIALOG_PASSCODE)
            }

            // Confirming the NotifyDialog clears the stored passcode through resetPasscode;
            // declining does nothing.
            menuName == getString(R.string.reset_passcode) -> {
                val callBack = { reset: Boolean ->
                    resetPasscode(reset)
                }
                val notifyDialog =
                    NotifyDialog(
                        getString(R.string.reset_passcode),
                        callBack
                    )
                notifyDialog.isCancelable = false
                notifyDialog.show(childFragmentManager, "DIALOG_NOTIFY")
            }

            menuName == getString(R.string.language) -> {
                // The first SUCCESS shows one LanguageDialog, built inside the main-thread block
                // below; later emissions and restarts show none.
                var shown = false
                lifecycleScope.launch(Dispatchers.IO) {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        if (!shown) {
                            // first suspends until a SUCCESS state arrives and then stops
                            // collecting. The value itself is thrown away; it only decides when
                            // the dialog may open.
                            dataViewModel.getLanguage.first { it.status == State.DataStatus.SUCCESS }
                            run {
                                // The flow is collected on IO; the dialog has to be shown on the main thread
                                withContext(Dispatchers.Main) {
                                    shown = true
                                    val callBack = { lang: String ->
                                        setupLanguage(lang)
                                    }

                                    val languageDialog =
                                        LanguageDialog(callBack)
                                    languageDialog.isCancelable = false
                                    languageDialog.show(childFragmentManager, DIALOG_LANGUAGE)
                                }
                            }
                        }
                    }
                }
            }

            menuName == getString(R.string.setting_default) -> {
                // Confirming clears both language and passcode and recreates the activity through
                // resetSetting.
                val callBack = { reset: Boolean ->
                    resetSetting(reset)
                }
                val notifyDialog =
                    NotifyDialog(
                        getString(R.string.setting_default),
                        callBack
                    )
                notifyDialog.isCancelable = false
                notifyDialog.show(childFragmentManager, "DIALOG_NOTIFY")
            }

            menuName == getString(R.string.privavy_policy) -> {
                // The policy text opens as a dialog on parentFragmentManager with no interstitial,
                // while term opens as a full fragment after one.
                if (activity != null) {
                    val policyFragment = PolicyFragment.onSetupView(getString(R.string.privavy_policy))
                    policyFragment.show(
                        parentFragmentManager,
                        policyFragment.tag
                    )
                }
            }
            menuName == getString(R.string.term) -> {
                activity?.let { act ->
                    AdsFullManager.showInterstitial(act) {
                        val fragment = PolicyFragment.onSetupView(getString(R.string.term))
                        (act as MainActivity).addFragment(fragment)
                    }
                }
            }
            menuName == getString(R.string.contact) ->  {
                // contact, share and review each pass the current context to AppActionHelper and
                // do nothing when it is detached.
                context?.let { AppActionHelper.openMail(it) }
            }
            menuName == getString(R.string.share) -> {
                context?.let { AppActionHelper.share(it) }
            }
            menuName == getString(R.string.review) -> {
                context?.let { AppActionHelper.openRate(it) }
            }
        }

        // Runs for every label, including ones with no matching branch.
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun setupPasscode(passcode: String){
        // An empty entry is dropped, so the stored passcode stays as it was.
        if (passcode.isNotEmpty()) {
            dataViewModel.setPasscode(passcode)
        }
    }

    fun setupPasscodeHidden(passcode: String){
        // An empty entry clears the stored hidden passcode and unchecks the hidden switch in the
        // adapter, so a cancelled setup does not leave it on.
        if (passcode.isNotEmpty()) {
            dataViewModel.setPasscodeHide(passcode)
        } else {
            dataViewModel.setPasscodeHide("")
            menuGroupAdapter.checkedHidden = false
        }
    }

    fun resetPasscode(isReset: Boolean){
        // Only a confirmed reset writes an empty passcode.
        if (isReset) dataViewModel.setPasscode("")
    }

    fun resetHiddenPasscode(isReset: Boolean){
        // Declining sets checkedHidden back to true. The dialog comes from turning the switch off,
        // so declining puts the switch back on.
        if (isReset) {
            dataViewModel.setPasscodeHide("")
        } else {
            menuGroupAdapter.checkedHidden = true
        }
    }

    fun resetSetting(isReset: Boolean){
        // Language and passcode are both written empty before resetActivity runs, so the recreated
        // activity reads the cleared values.
        if (isReset) {
            dataViewModel.setLanguage("")
            dataViewModel.setPasscode("")
            activity?.resetActivity()
        }
    }

    fun setupLanguage(lang: String){
        // An empty choice is ignored. Otherwise the language is stored and the host is recreated
        // through resetActivity.
        if (lang.isNotEmpty()) {
            dataViewModel.setLanguage(lang)
            activity?.resetActivity()
        }
    }

    /**
     * Called both by the drawer switch and by onMessage. It shows or hides the three recent views
     * together and saves the choice through setShowRecently.
     */
    fun onSwitchButton(isChange: Boolean) {
        binding.tvRecently.isVisible = isChange
        binding.tvSeeAllRecently.isVisible = isChange
        binding.rcvRecently.isVisible = isChange
        dataViewModel.setShowRecently(isChange)
    }

    fun onSwitchButtonHidden(isChange: Boolean) {
        // Turning the switch on asks for a new hidden passcode; turning it off asks for
        // confirmation before the hidden passcode is cleared.
        if (isChange) {
            val callBack = { password: String ->
                setupPasscodeHidden(password)
            }
            val setupPasscodeDialog = SetupPasscodeDialog(callBack)
            setupPasscodeDialog.isCancelable = false
            setupPasscodeDialog.show(childFragmentManager, DIALOG_PASSCODE)
        } else {
            val callBack = { reset: Boolean ->
                resetHiddenPasscode(reset)
            }
            val notifyDialog = NotifyDialog(
                getString(R.string.reset_passcode),
                callBack
            )
            notifyDialog.isCancelable = false
            notifyDialog.show(childFragmentManager, "DIALOG_NOTIFY")
        }
    }

    override fun onClick(view: View) {
        // The settings button toggles the start drawer: it closes it if it is open, otherwise it
        // opens it.
        if (view == binding.imgOpenSetting) {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        } else if (view == binding.layoutSearch) {
            // Most branches below follow this pattern: log an event, show an interstitial, and in
            // its callback hide the base navigation view and add the target fragment.
            // SingletonScreen is set right after, before the callback runs.
            activity?.apply {
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = SearchFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Search)
        } else if (view == binding.tvTotalFiles) {
            // The total-files counter and the internal-storage tile lead to the same place:
            // DetailsFolderFragment at the external storage root, recorded as Screen.Internal.
            activity?.apply {
                logEvent(this, "total_file_view")
                val callback = {
                    hideInBaseNavigationView()
                    val path: String = Environment.getExternalStorageDirectory().path
                    val fragment = DetailsFolderFragment.onSetupView(path)
                    (this as MainActivity).addFragment(fragment)
                }
                AdsFullManager.showInterstitial(this, callback)
            }
            SingletonScreen.getInstance().setType(Screen.Internal)
        } else if (view == binding.btnScan) {
            activity?.apply {
                logEvent(this, "analytic_view")
                val callback = {
                    hideInBaseNavigationView()
                    val fragment = AnalyticsFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
                AdsFullManager.showInterstitial(this, callback)
            }
            SingletonScreen.getInstance().setType(Screen.Analytics)
        } else if (view == binding.layoutInternal) {
            activity?.apply {
                logEvent(this, "internal_view")
                val callback = {
                    hideInBaseNavigationView()
                    val path: String = Environment.getExternalStorageDirectory().path
                    val fragment = DetailsFolderFragment.onSetupView(path)
                    (this as MainActivity).addFragment(fragment)
                }
                AdsFullManager.showInterstitial(this, callback)
            }
            SingletonScreen.getInstance().setType(Screen.Internal)
        } else if (view == binding.layoutImage) {
            activity?.apply {
                logEvent(this, "image_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = PagerFragment.onSetupView(PagerType.IMAGE)
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Image)
        } else if (view == binding.layoutAudio) {
            activity?.apply {
                logEvent(this, "music_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = PagerFragment.onSetupView(PagerType.MUSIC)
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Audio)
        } else if (view == binding.layoutVideo) {
            activity?.apply {
                logEvent(this, "video_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = PagerFragment.onSetupView(PagerType.VIDEO)
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Video)
        } else if (view == binding.layoutApp) {
            activity?.apply {
                logEvent(this, "app_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = PagerFragment.onSetupView(PagerType.APK)
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.App)
        } else if (view == binding.layoutDocument) {
            activity?.apply {
                logEvent(this, "document_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = DocumentFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Document)
        } else if (view == binding.layoutZipFiles) {
            activity?.apply {
                logEvent(this, "zip_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = ZipFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Zip)
        } else if (view == binding.layoutDownload) {
            activity?.apply {
                logEvent(this, "download_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val path: String =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                    // Unlike the download deep link in regexScreen, this path passes true as the
                    // second argument.
                    val fragment = DetailsFolderFragment.onSetupView(path, true)
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Download)
        } else if (view == binding.layoutGoogle) {
            // The Google tile only shows a toast and opens no screen.
            context?.toast(getString(R.string.notify_feature_google))
        } else if (view == binding.layoutDropbox) {
            activity?.apply {
                logEvent(this, "drop_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = DropboxLoginFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Dropbox)
        } else if (view == binding.layoutWifi) {
            activity?.apply {
                logEvent(this, "wifi_view")
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = WifiTransferFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
        } else if (view == binding.layoutJunk) {
            activity?.apply {
                // A checked type test instead of a cast: when the host is not MainActivity, act is
                // null and the tap does nothing. The wifi tile and the four tiles built this way
                // set no SingletonScreen type.
                val act = if (this is MainActivity) this else null
                act?.let {
                    AdsFullManager.showInterstitial(this) { it.navigateToJunkCleanScreen() }
                }
            }
        } else if (view == binding.layoutCPU) {
            activity?.apply {
                val act = if (this is MainActivity) this else null
                act?.let {
                    AdsFullManager.showInterstitial(this) { it.navigateToCpuCoolerScreen() }
                }
            }
        } else if (view == binding.layoutBlockNoti) {
            activity?.apply {
                val act = if (this is MainActivity) this else null
                act?.let {
                    AdsFullManager.showInterstitial(this) { it.navigateToBlockNotificationScreen() }
                }
            }
        } else if (view == binding.layoutFileRecovery) {
            activity?.apply {
                val act = if (this is MainActivity) this else null
                act?.let {
                    AdsFullManager.showInterstitial(this) { it.navigateToFileRecoveryScreen() }
                }
            }
        } else if (view == binding.tvSeeAllRecently) {
            // The view model's data is cleared before the full recent list opens, and again in the
            // favorites branch below.
            mainViewModel.clearData()
            activity?.apply {
                logEvent(this, Constants.RECENTLY_ALL_CLICK)
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = RecentFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Recently)
        } else if (view == binding.tvSeeAllFavorites) {
            mainViewModel.clearData()
            activity?.apply {
                logEvent(this, Constants.FAVOURITE_ALL_CLICK)
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = FavoriteFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Favorite)
        } else if (view == binding.imgDelete) {
            activity?.apply {
                AdsFullManager.showInterstitial(this) {
                    hideInBaseNavigationView()
                    val fragment = RecycleBinFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
            }
            SingletonScreen.getInstance().setType(Screen.Analytics)
        } else if (view == binding.imgVipPro) {
            // The VIP dialog opens directly, without an interstitial.
            activity?.let {
                logEvent(it, "vip_view")
                val fragment = SubDialogFragment.onSetupView()
                it.showDialog(fragment,parentFragmentManager)
            }
        }
    }

    /**
     * A plain tap opens the file through the host; a selection toggles the position and hands the
     * host a RecentMenuSelection for that position.
     */
    val onItemRecentClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().setType(0)

            // remove on a MutableList<Int> removes by value, so the list works as a toggle:
            // selecting position 3 twice gives [3] and then [].
            if (listPositionRecentSelected.contains(position)) {
                listPositionRecentSelected.remove(position)
            } else {
                listPositionRecentSelected.add(position)
            }

            activity?.let { ac ->
                (ac as MainActivity).setCb(RecentMenuSelection(this@MainFragment, ac, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    val onItemFavoriteClick = object : BaseFragment.OnClickEvent {
        override fun onClickItem(file: FileApp, position: Int) {
            if (activity != null) {
                (activity as MainActivity).navigateToOpenFileScreen(file)
            }
        }

        // Mirrors the recent handler, but toggles listPositionSelected and hands the host a
        // FavoriteMenuHandler.
        override fun onSelectItem(file: FileApp, position: Int) {
            mainViewModel.onSelectFile(file, position)
            SingletonMenu.getInstance().setType(0)

            if (listPositionSelected.contains(position)) {
                listPositionSelected.remove(position)
            } else {
                listPositionSelected.add(position)
            }

            activity?.let { ac ->
                (ac as MainActivity).setCb(FavoriteMenuHandler(this@MainFragment, ac, position))
            }
        }

        override fun onItemTypeAdapter(adapter: FilesAdapter) {}
    }

    var backPressedTime = 0L
    /**
     * The callback starts disabled, and the drawer listener turns it on and off as the drawer
     * opens and closes. Each call adds another listener and another callback.
     */
    override fun baseBackPressed() {
        // Enabled only while the drawer is open, so back closes the drawer first
        val drawerBackPressedCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                drawerBackPressedCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                drawerBackPressedCallback.isEnabled = false
            }
        })
        activity?.apply {
            // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. The
            // dispatcher tries the most recently added enabled callback first.
            onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                drawerBackPressedCallback
            )
        }
    }

    /**
     * These lifecycle overrides only log the transition.
     */
    override fun onResume() {
        super.onResume()
        Timber.tag(myTag).d("onResume")
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(myTag).d("onPause")
    }

    override fun onStop() {
        super.onStop()
        Timber.tag(myTag).d("onStop")
    }

    /**
     * When EventBus delivers a TypePostBus, it runs on the main thread, which onSwitchButton needs
     * because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: TypePostBus) {
        onSwitchButton(event.isRecent)
        Log.d("TAG999", "event: $event")
    }

    /**
     * Deep-link targets open without an interstitial. "homepage" and any unknown value do nothing;
     * duplicatefile and largefile set no screen type.
     */
    fun regexScreen(type: String) {
        when(type) {
            "homepage" -> {}

            "analytics" -> {
                activity?.apply {
                    val fragment = AnalyticsFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }

                SingletonScreen.getInstance().setType(Screen.Analytics)
            }

            "duplicatefile" -> {
                // Here the activity is cast without a null check, unlike the branches that use
                // activity?.apply.
                val fragment = ListFileFromAnalyticsFragment.onSetupView(getString(R.string.duplicate_file))
                (activity as MainActivity).addFragment(fragment)
            }

            "image" -> {
                activity?.apply {
                    val fragment = PagerFragment.onSetupView(PagerType.IMAGE)
                    (this as MainActivity).addFragment(fragment)
                }
                SingletonScreen.getInstance().setType(Screen.Image)
            }

            "sound" -> {
                activity?.apply {
                    val fragment = PagerFragment.onSetupView(PagerType.MUSIC)
                    (this as MainActivity).addFragment(fragment)
                }
                SingletonScreen.getInstance().setType(Screen.Audio)
            }

            "zip" -> {
                activity?.apply {
                    val fragment = ZipFragment.onSetupView()
                    (this as MainActivity).addFragment(fragment)
                }
                SingletonScreen.getInstance().setType(Screen.Zip)
            }

            "largefile" -> {
                val fragment = ListFileFromAnalyticsFragment.onSetupView(getString(R.string.large_file))
                (activity as MainActivity).addFragment(fragment)
            }

            "download" -> {
                activity?.apply {
                    val path: String =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path
                    // This path calls DetailsFolderFragment.onSetupView with the path only.
                    val fragment = DetailsFolderFragment.onSetupView(path)
                    (this as MainActivity).addFragment(fragment)
                }
                SingletonScreen.getInstance().setType(Screen.Download)
            }

        }
    }

    /**
     * The dialog tags identify the passcode and language dialogs in childFragmentManager; the
     * NotifyDialog calls use the literal tag "DIALOG_NOTIFY".
     */
    companion object {
        private const val DIALOG_PASSCODE = "DIALOG_PASSCODE"
        private const val DIALOG_LANGUAGE = "DIALOG_LANGUAGE"

        /**
         * Returns a new instance with no arguments, since the fragment reads its deep link from
         * the activity's intent.
         */
        fun onSetupView() : MainFragment{
            return MainFragment()
        }
    }

}
