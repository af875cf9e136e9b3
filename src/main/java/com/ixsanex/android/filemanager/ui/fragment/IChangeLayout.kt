package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.LayoutType

/** A screen that redraws its list when the list/grid mode changes. */
interface IChangeLayout {
    fun onLayoutChange(type: LayoutType)
}
