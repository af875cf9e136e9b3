package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class FileSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    // The first item and every tenth item take the full row of three spans.
    override fun getSpanSize(position: Int): Int {
        // For example, positions 0, 10 and 20 each fill a row, and positions 1–9 share rows three
        // at a time.
        return if (position == 0 || position % 10 == 0)
            3
        else 1
    }

}
