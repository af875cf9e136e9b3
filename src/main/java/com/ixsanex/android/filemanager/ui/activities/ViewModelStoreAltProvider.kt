/*
 * Zero-argument function that returns the activity's viewModelStore. The property is read on each
 * invoke, so nothing is cached here.
 */
package com.ixsanex.android.filemanager.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreAltProvider(
    private val activity: ComponentActivity,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
