package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Positions 0, 10, 20 and so on take three spans; all others take one.
 */
class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // The first item and every tenth item span three columns
        return if (position == 0 || position % 10 == 0) {
            3
        } else {
            1
        }
    }
}
