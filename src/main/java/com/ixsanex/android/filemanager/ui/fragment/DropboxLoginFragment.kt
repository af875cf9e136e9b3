/*
 * Keeps the Dropbox screen in step with a mail flow from the activity-scoped DataViewModel. A
 * non-empty mail counts as signed in and starts a file listing; an empty mail hides the list.
 * Sign-in stores the mail returned by DropboxClient.login and sign-out stores an empty one, so the
 * screen only changes through showAccount. Listings are read again when the sort condition
 * changes, when the account appears, and when the LIST_FILE_UPDATE_DROP_BOX fragment result
 * arrives, which upload itself sets. The activity's shared bottom bar is bound in initUi, follows
 * the selection LiveData and isLoggedIn, and is hidden and released in onDestroyView.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.dropbox.DropboxClient
import com.ixsanex.android.filemanager.databinding.FragmentDropboxLoginBinding
import com.ixsanex.android.filemanager.databinding.ViewBottomMenuBinding
import com.ixsanex.android.filemanager.extention.observe
import com.ixsanex.android.filemanager.extention.toast
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.DropboxFileAdapter
import com.ixsanex.android.filemanager.ui.dialog.LogoutDialog
import com.ixsanex.android.filemanager.ui.dialog.SortedDialog
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.singleton.SingletonDropboxMail
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu
import com.ixsanex.android.filemanager.utils.visible
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import java.io.File
import kotlinx.coroutines.launch

/**
 * The Dropbox screen opened from the home tile or from "Dropbox" in the copy/move sheet. Signed
 * out, it offers sign-in; signed in, it shows the account's mail and the files of its root folder
 * in the order chosen with the sort dialog. The bottom bar shows the Dropbox menu (Cancel / Upload
 * the selected files) while files are selected, else the account menu (Logout).
 */
class DropboxLoginFragment : BaseFragment() {

    companion object {
        fun onSetupView() = DropboxLoginFragment()
    }

    /**
     * Set in onCreateView, and every other member reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentDropboxLoginBinding
    /**
     * Activity-scoped, so the stored mail is shared with other fragments that use
     * activityViewModels in the same activity, and it outlives this fragment.
     */
    private val dataViewModel: DataViewModel by activityViewModels()
    /**
     * Created once per fragment instance, so it outlives a recreated view and keeps its last rows
     * until setData is called again.
     */
    private val adapter = DropboxFileAdapter()
    /**
     * The activity's bottom bar, not part of this fragment's layout. It is null when the activity
     * has no viewBottomMenu view and after onDestroyView, so every use null-checks it.
     */
    private var bottomMenu: ViewBottomMenuBinding? = null
    /**
     * Set only in showAccount from the mail, and read by loadFiles and updateBottomMenu. Until the
     * first mail arrives, no listing runs and the bar stays hidden.
     */
    private var isLoggedIn = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDropboxLoginBinding.inflate(inflater, container, false)
        // Draws the status bar in light gray while this screen is open; onBackPressed switches it
        // back to blue on leaving.
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.grayF6F6F6)
        }
        return binding.root
    }

    override fun initUi() {
        binding.toolbar.apply {
            tvTitle.text = getString(R.string.dropbox)
            imgChangeView.gone()
            imgSelectAll.gone()
            imgOpenMenu.gone()
            tvCreateFolder.gone()
        }
        binding.rcvDropbox.layoutManager = LinearLayoutManager(context)
        binding.rcvDropbox.adapter = adapter
        // Binds a view the activity owns. If the activity has no such view, the listeners on the
        // bottom bar are never set.
        activity?.findViewById<View>(R.id.viewBottomMenu)?.let { bottomMenu = ViewBottomMenuBinding.bind(it) }
    }

    override fun initListener() {
        binding.toolbar.imgBack.setOnClickListener { onBackPressed() }
        binding.toolbar.imgSortCondition.setOnClickListener {
            SortedDialog(sortedByCallback = ::sortedByCallback, condition = mainViewModel.sortedByLiveData.value)
                .show(parentFragmentManager, Constants.DIALOG_SORT_BY)
        }
        binding.btnLogin.setOnClickListener { login() }
        bottomMenu?.layoutAccount?.menuLogout?.setOnClickListener {
            // Logout runs only after the user confirms in the dialog.
            LogoutDialog { logout() }.show(parentFragmentManager, Constants.DIALOG_LOGOUT)
        }
        bottomMenu?.layoutMenuDropBox?.menuUpload?.setOnClickListener { upload() }
        bottomMenu?.layoutMenuDropBox?.menuCancel?.setOnClickListener { mainViewModel.clearData() }
        // Set by whoever changed the account's files (an upload), so the list is read again.
        parentFragmentManager.setFragmentResultListener(Constants.LIST_FILE_UPDATE_DROP_BOX, viewLifecycleOwner) { _, _ ->
            loadFiles()
        }
    }

    override fun doWork() {
        // Collection runs only while the view is at least STARTED and starts again each time the
        // view returns to STARTED, so showAccount runs again with whatever the flow then emits.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.getDropboxMail().collect { showAccount(it) }
            }
        }
        // LiveData delivers the value it already holds as soon as observing starts, so this also
        // triggers a listing at start. loadFiles returns at once while signed out.
        observe(viewLifecycleOwner, mainViewModel.sortedByLiveData) { loadFiles() }
        // Posted after the activity's own bottom-bar updates for the same change (files, then folders).
        mainViewModel.selectedFileLiveData.observe(viewLifecycleOwner) { binding.root.post { updateBottomMenu() } }
        mainViewModel.selectedFolderLiveData.observe(viewLifecycleOwner) { binding.root.post { updateBottomMenu() } }
    }

    override fun onDestroyView() {
        // Hides the shared bar before dropping the reference, because the bar belongs to the
        // activity and would otherwise stay on screen with this screen's menu.
        bottomMenu?.root?.gone()
        bottomMenu = null
        super.onDestroyView()
    }

    /**
     * The dialog reports false on cancel. Only a confirmed condition is stored, and it reaches
     * loadFiles through the sortedByLiveData observer in doWork.
     */
    private fun sortedByCallback(isAgreeSorted: Boolean, condition: String) {
        if (isAgreeSorted) {
            mainViewModel.sortedBy(condition)
        }
    }

    private fun showAccount(mail: String) {
        isLoggedIn = mail.isNotEmpty()
        binding.tvMail.text = mail
        if (isLoggedIn) {
            binding.btnLogin.gone()
            binding.tvMail.visible()
            binding.rcvDropbox.visible()
            loadFiles()
        } else {
            binding.btnLogin.visible()
            binding.tvMail.gone()
            binding.rcvDropbox.gone()
            adapter.setData(emptyList())
        }
        // Runs in both branches, so the bar follows the new sign-in state even when the selection
        // has not changed.
        updateBottomMenu()
    }

    private fun login() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Success shows only as a stored mail; the screen switches when the mail flow in
                // doWork emits it.
                dataViewModel.setDropboxMail(DropboxClient.login())
            } catch (e: Exception) {
                context?.toast(getString(R.string.message_fail))
            }
        }
    }

    private fun logout() {
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // The remote logout comes first. If it throws, the stored mail is left unchanged
                // and the screen stays signed in.
                DropboxClient.logout()
                dataViewModel.setDropboxMail("")
                SingletonDropboxMail.getInstance().setMail("")
            } catch (e: Exception) {
                context?.toast(getString(R.string.message_fail))
            }
        }
    }

    private fun loadFiles() {
        if (!isLoggedIn) return
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // If the listing fails, the adapter keeps its previous rows.
                adapter.setData(DropboxClient.listFiles(mainViewModel.sortedByLiveData.value))
            } catch (e: Exception) {
                context?.toast(getString(R.string.message_fail))
            }
        }
    }

    /** Uploads the files selected in the other screens into the account, then lists it again. */
    private fun upload() {
        // Without a MainActivity there is no loading dialog to show, so nothing happens.
        val mainActivity = activity as? MainActivity ?: return
        // Example: two selected entries become two File objects built from their paths; a null or
        // empty selection gives an empty list.
        val files = mainViewModel.selectedFileLiveData.value.orEmpty().map { File(it.path) }
        mainActivity.dialogLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                DropboxClient.upload(files)
                // Move: the uploaded files leave the device for good, then the open folders are listed again.
                if (SingletonMenu.getInstance().function == "MOVE") {
                    mainViewModel.deleteFile(true, onHandleNormally = {
                        mainActivity.supportFragmentManager.fragments.filterIsInstance<DetailsFolderFragment>()
                            .forEach { it.afterCopyBottomSheet() }
                    })
                }
                // Clears the selection and then sets the fragment result, which the listener
                // registered in initListener answers by listing the account again. On failure
                // neither step runs, so the selection stays in place for another attempt.
                mainViewModel.clearData()
                parentFragmentManager.setFragmentResult(Constants.LIST_FILE_UPDATE_DROP_BOX, Bundle())
            } catch (e: Exception) {
                mainActivity.toast(getString(R.string.message_fail))
            }
            // Reached after success and after a caught failure, so the loading dialog closes on
            // both outcomes.
            mainActivity.dialog?.dismiss()
        }
    }

    /** Shows the Dropbox or the account menu in the activity's bottom bar, or hides the bar. */
    private fun updateBottomMenu() {
        // There is nothing to update when the activity had no bar or the view is gone.
        val menu = bottomMenu ?: return
        // Example: signed in with 3 selected files, the Dropbox menu is chosen and the menu type
        // is set; signed in with no files, the account menu is chosen; signed out, the result is
        // null and the whole bar is hidden. Selected folders alone do not count.
        val shown = when {
            !isLoggedIn -> null
            mainViewModel.selectedFileLiveData.value.orEmpty().isNotEmpty() -> {
                SingletonMenu.getInstance().type = Constants.MENU_DROP_BOX
                menu.layoutMenuDropBox.root
            }
            else -> {
                SingletonMenu.getInstance().type = Constants.MENU_ACCOUNT
                menu.layoutAccount.root
            }
        }
        // Every child other than the chosen layout is hidden, so menus that other screens put in
        // the bar do not stay visible.
        menu.root.children.forEach { it.visibility = if (it == shown) View.VISIBLE else View.GONE }
        menu.root.visibility = if (shown != null) View.VISIBLE else View.GONE
    }

    override fun baseBackPressed() {
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            })
    }

    private fun onBackPressed() {
        // Restores the blue status bar before the fragment removes itself and calls
        // showInBaseNavigationView, so the screen underneath gets its colour back.
        activity?.let {
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.blue)
            (it as MainActivity).removeFragment(this@DropboxLoginFragment)
            showInBaseNavigationView()
        }
    }
}
