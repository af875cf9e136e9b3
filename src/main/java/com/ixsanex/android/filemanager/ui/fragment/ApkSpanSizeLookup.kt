package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class ApkSpanSizeLookup: GridLayoutManager.SpanSizeLookup() {
    // The first item and every ninth item take 4 spans, the rest take 1
    override fun getSpanSize(position: Int): Int {
        // Positions 0, 9, 18 and so on take 4 spans. The position == 0 check is already covered by
        // % 9.
        return if(position == 0 || position % 9 == 0) 4  else 1
    }
}
