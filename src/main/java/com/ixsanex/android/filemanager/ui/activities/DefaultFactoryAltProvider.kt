/*
 * Zero-argument function that returns the activity's defaultViewModelProviderFactory. It reads the
 * property again on every invoke instead of keeping the factory.
 */
package com.ixsanex.android.filemanager.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class DefaultFactoryAltProvider(
    private val activity: ComponentActivity,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
