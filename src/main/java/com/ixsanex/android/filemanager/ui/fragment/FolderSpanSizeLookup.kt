/*
 * Makes positions 0, 10, 20 and so on span 3 grid columns; every other position spans 1.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class FolderSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position % 10 == 0) {
            3
        } else {
            1
        }
    }
}
