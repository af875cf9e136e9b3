package com.ixsanex.android.filemanager.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.data.model.entity.LayoutType
import com.ixsanex.android.filemanager.ui.activities.MainActivity
import com.ixsanex.android.filemanager.ui.adapters.FilesAdapter
import com.ixsanex.android.filemanager.ui.fragment.IChangeLayout
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import com.ixsanex.android.filemanager.viewModel.ViewModelFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Base of the app's screens. Once the view exists, the hooks run in this order: initData, initUi,
 * initListener, doWork, baseBackPressed; then onLayoutChange follows the list/grid mode that
 * MainViewModel.changeLayoutType toggles, starting with the current mode.
 */
abstract class BaseFragment : Fragment(), IChangeLayout {

    /**
     * Shared with the activity and every other screen, so a selection made here is what the
     * activity's bottom menu acts on.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initUi()
        initListener()
        doWork()
        baseBackPressed()
        mainViewModel.layoutTypeLiveData.observe(viewLifecycleOwner) { onLayoutChange(it) }
    }

    /**
     * A screen with an @Subscribe method (MainFragment) receives EventBus events while started;
     * registering a class without one would throw, so those are left out.
     */
    override fun onStart() {
        super.onStart()
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(this) && javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            bus.register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onStop()
    }

    open fun initData() {}

    open fun initUi() {}

    open fun initListener() {}

    open fun doWork() {}

    /** Screens that handle the back key register their OnBackPressedCallback here. */
    open fun baseBackPressed() {}

    override fun onLayoutChange(type: LayoutType) {}

    fun showInBaseNavigationView() {
        (activity as? MainActivity)?.showNavigationView()
    }

    fun hideInBaseNavigationView() {
        (activity as? MainActivity)?.hideNavigationView()
    }

    /** Runs the block only while the fragment is attached. */
    fun doWithContext(block: (Context) -> Unit) {
        context?.let(block)
    }

    /** Hides the soft keyboard shown for the view's window. */
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    interface OnClickEvent {
        fun onSelectItem(file: FileApp, position: Int)
        fun onClickItem(file: FileApp, position: Int)
        fun onItemTypeAdapter(adapter: FilesAdapter)
    }

    interface OnClickFolderEvent {
        fun onClickItem(folder: Folder, position: Int)
        fun onSelectItem(folder: Folder, position: Int)
    }

    interface OnClickFileHideEvent {
        fun onClickItem(fileHide: FileHide, position: Int)
    }

    interface OnClickFileDeleteEvent {
        fun onClickItem(fileDelete: FileDelete, position: Int)
    }

    interface OnClickAppEvent {
        fun onSelectItem(item: AppInstalled, position: Int)
        fun onClickItem(item: AppInstalled, position: Int)
    }
}
