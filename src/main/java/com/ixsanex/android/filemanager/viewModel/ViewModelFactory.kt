package com.ixsanex.android.filemanager.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixsanex.android.filemanager.Application

/**
 * The app's one ViewModelProvider.Factory, wired by hand in place of Hilt's: each view model is
 * made through its generated XViewModel_Factory, found by the name its
 * XViewModel_HiltModules.KeyModule provides, with the application context and the Application's
 * Repository. The view models Hilt does not know are made the same way with what they need.
 * It is the default factory of the activities and fragments.
 */
object ViewModelFactory : ViewModelProvider.Factory {

    private val creators: Map<String, () -> ViewModel> = mapOf(
        AnalyticsViewModel_HiltModules.KeyModule.provide() to { AnalyticsViewModel_Factory.newInstance(context()) },
        AppViewModel_HiltModules.KeyModule.provide() to { AppViewModel_Factory.newInstance(context(), repository()) },
        AudioViewModel_HiltModules.KeyModule.provide() to { AudioViewModel_Factory.newInstance(context()) },
        DataViewModel_HiltModules.KeyModule.provide() to { DataViewModel() },
        DetailsRecoveryViewModel_HiltModules.KeyModule.provide() to { DetailsRecoveryViewModel_Factory.newInstance(context()) },
        DocumentViewModel_HiltModules.KeyModule.provide() to { DocumentViewModel_Factory.newInstance(context()) },
        FileRecoveryViewModel_HiltModules.KeyModule.provide() to { FileRecoveryViewModel_Factory.newInstance(context()) },
        HideFileViewModel_HiltModules.KeyModule.provide() to { HideFileViewModel_Factory.newInstance(repository()) },
        HistoryFileViewModel_HiltModules.KeyModule.provide() to { HistoryFileViewModel_Factory.newInstance(context(), repository()) },
        ImageViewModel_HiltModules.KeyModule.provide() to { ImageViewModel_Factory.newInstance(context()) },
        MainViewModel_HiltModules.KeyModule.provide() to { MainViewModel_Factory.newInstance(context(), repository()) },
        MessageActiveViewModel_HiltModules.KeyModule.provide() to { MessageActiveViewModel_Factory.newInstance(repository(), context()) },
        PreviewAnalyticViewModel_HiltModules.KeyModule.provide() to { PreviewAnalyticViewModel_Factory.newInstance(repository()) },
        RecentFileViewModel_HiltModules.KeyModule.provide() to { RecentFileViewModel_Factory.newInstance(context()) },
        RecycleBinViewModel_HiltModules.KeyModule.provide() to { RecycleBinViewModel_Factory.newInstance(repository()) },
        VideoViewModel_HiltModules.KeyModule.provide() to { VideoViewModel_Factory.newInstance(context()) },
        ZipFileViewModel_HiltModules.KeyModule.provide() to { ZipFileViewModel_Factory.newInstance(context()) },
        DetailsFolderViewModel::class.java.name to { DetailsFolderViewModel() },
        ListFileFromFolderViewModel::class.java.name to { ListFileFromFolderViewModel() }
    )

    private fun context() = Application.appContext

    private fun repository() = Application.repository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass.name]
            ?: throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        return modelClass.cast(creator())!!
    }
}
