/*
 * Base activity that applies the saved language, colours the status bar and copies a stored
 * Dropbox mail into a singleton while the activity is started. Both view models resolve through
 * ViewModelFactory via the overridden default factory. It also offers helpers for subclasses:
 * adding or removing fragments in the navController container, and showing bottom sheets without
 * double-adding them. On back press, any of a fixed set of screen fragments still attached are
 * removed.
 */
package com.ixsanex.android.filemanager.base

import android.os.Build
import android.os.Bundle
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.DataSave
import com.ixsanex.android.filemanager.ui.fragment.AnalyticsFragment
import com.ixsanex.android.filemanager.ui.fragment.DetailsFolderFragment
import com.ixsanex.android.filemanager.ui.fragment.DocumentFragment
import com.ixsanex.android.filemanager.ui.fragment.DropboxLoginFragment
import com.ixsanex.android.filemanager.ui.fragment.FavoriteFragment
import com.ixsanex.android.filemanager.ui.fragment.PagerFragment
import com.ixsanex.android.filemanager.ui.fragment.PolicyFragment
import com.ixsanex.android.filemanager.ui.fragment.RecentFragment
import com.ixsanex.android.filemanager.ui.fragment.RecycleBinFragment
import com.ixsanex.android.filemanager.ui.fragment.SearchFragment
import com.ixsanex.android.filemanager.ui.fragment.WifiTransferFragment
import com.ixsanex.android.filemanager.ui.fragment.ZipFragment
import com.ixsanex.android.filemanager.utils.singleton.SingletonDropboxMail
import com.ixsanex.android.filemanager.viewModel.DataViewModel
import com.ixsanex.android.filemanager.viewModel.MainViewModel
import com.ixsanex.android.filemanager.viewModel.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

@AndroidEntryPoint
open class BaseActivity : AppCompatActivity() {

    private val dataViewModel: DataViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    private var backPressedTime: Long = 0
    private val myTag = "BaseActivity"

    /**
     * viewModels() without a factory argument uses this property, so dataViewModel and
     * mainViewModel come from ViewModelFactory rather than Hilt's default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is outside the try block, so an exception thrown here is not caught and ends
        // onCreate.
        setLanguages()
        // Any exception from launching the collector or styling the window is only logged, and the
        // activity carries on unstyled.
        try {
            checkDropboxMail()
            // This assignment replaces all system UI visibility flags with just the
            // light-status-bar flag, giving dark status bar icons.
            this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // The status bar colour set below is only drawn by the window while this flag is set.
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.window.statusBarColor = ContextCompat.getColor(this, R.color.blue)
        } catch (e: Exception) {
            Timber.tag(myTag).e("exception: ${e.message}")
        }
    }

    private fun checkDropboxMail() {
        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // stops, so the singleton is refreshed on every return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                dataViewModel.getDropboxMail().collect {
                    // Empty emissions are skipped, so a blank value never overwrites a mail
                    // already stored in the singleton.
                    if (it.isNotEmpty()) {
                        SingletonDropboxMail.getInstance()
                            .setMail(it)
                    }
                }
            }
        }
    }

    fun setLanguages() {
        val config: Configuration = resources.configuration
        // Falls back to "en" when no language has been saved, or an empty one (reset to default).
        val lang: String = DataSave.language?.ifEmpty { null } ?: "en"
        val locale = Locale(lang)
        Locale.setDefault(locale)
        // This changes the configuration object held by resources; it takes effect through
        // updateConfiguration below.
        config.locale = locale

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }
        resources.updateConfiguration(config, resources.displayMetrics)
        // The resolved code is passed on, for example "en" when nothing or an empty value was
        // saved.
        dataViewModel.setLanguage(lang)
    }

    override fun onBackPressed() {
        // The default back handling runs first. Then every listed fragment type still attached is
        // removed, each in its own transaction, not only the top one. For example, if a
        // SearchFragment and a ZipFragment are both attached, one back press removes both.
        // Fragments of other types are left alone.
        super.onBackPressed()
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            when (fragment) {
                is PagerFragment -> removeFragment(fragment)
                is DetailsFolderFragment -> removeFragment(fragment)
                is ZipFragment -> removeFragment(fragment)
                is DocumentFragment -> removeFragment(fragment)
                is DropboxLoginFragment -> removeFragment(fragment)
                is WifiTransferFragment -> removeFragment(fragment)
                is RecentFragment -> removeFragment(fragment)
                is FavoriteFragment -> removeFragment(fragment)
                is AnalyticsFragment -> removeFragment(fragment)
                is RecycleBinFragment -> removeFragment(fragment)
                is PolicyFragment -> removeFragment(fragment)
                is SearchFragment -> removeFragment(fragment)
            }
        }
    }

    /**
     * commit() is asynchronous, so the fragment is not in the manager until the transaction runs.
     * It throws IllegalStateException if called after the activity has saved its state.
     */
    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.navController, fragment, fragment.id.toString())
            .commit()
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commit()
    }

    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        // Showing a fragment that is already added throws IllegalStateException, and a destroyed
        // manager cannot host it, so both cases, as well as null, return silently.
        if (fragment == null || fragment.isAdded || supportFragmentManager.isDestroyed) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }
}
