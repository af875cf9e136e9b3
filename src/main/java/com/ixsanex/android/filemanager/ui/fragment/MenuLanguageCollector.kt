/*
 * Forwards each emitted language code to the menu adapter, falling back to "en" when the value is
 * empty or only whitespace.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class MenuLanguageCollector(
    private val menuGroupAdapter: MenuGroupAdapter,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        menuGroupAdapter.lang = value.ifBlank { "en" }
    }
}
