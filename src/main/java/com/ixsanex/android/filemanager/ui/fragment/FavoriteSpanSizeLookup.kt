package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class FavoriteSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    // The first item and every tenth item take the full row of three spans.
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position % 10 == 0) {
            // Fills the row only with three spans; positions 0, 10, 20 qualify.
            3
        } else {
            1
        }
    }
}
