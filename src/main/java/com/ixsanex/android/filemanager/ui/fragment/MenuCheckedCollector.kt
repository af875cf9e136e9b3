/*
 * For each Boolean emission, shows the three recently views together when true or sets them GONE
 * when false, then copies the same flag into the menu adapter's checked property.
 */
package com.ixsanex.android.filemanager.ui.fragment

import android.view.View
import com.ixsanex.android.filemanager.ui.adapters.MenuGroupAdapter
import kotlinx.coroutines.flow.FlowCollector

class MenuCheckedCollector(
    private val fragment: MainFragment,
    private val menuGroupAdapter: MenuGroupAdapter
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.tvRecently.visibility = if (value) View.VISIBLE else View.GONE
        fragment.binding.tvSeeAllRecently.visibility = if (value) View.VISIBLE else View.GONE
        fragment.binding.rcvRecently.visibility = if (value) View.VISIBLE else View.GONE

        menuGroupAdapter.checked = value
    }
}
