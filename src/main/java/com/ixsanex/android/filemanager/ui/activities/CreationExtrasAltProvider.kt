/*
 * Supplies CreationExtras as a zero-argument function. Each invoke calls extrasProducer when one
 * is given. If there is none, or it returns null, it falls back to the activity's
 * defaultViewModelCreationExtras.
 */
package com.ixsanex.android.filemanager.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasAltProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
