/*
 * Maps each emitted passcode string to the adapter's checkedHidden flag: true for any non-blank
 * value, false for empty or whitespace-only strings.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.util.Log
import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class MenuHiddenCollector(
    private val menuGroupAdapter: MenuGroupAdapter
) : FlowCollector<String> {
    override suspend fun emit(value: String) {

        Log.d("TAG999", "initMenu: ${value.isNotBlank()}")

        menuGroupAdapter.checkedHidden = value.isNotBlank()
    }
}
