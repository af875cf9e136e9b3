package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class AudioFragmentSpanSizeLookup internal constructor()
    : GridLayoutManager.SpanSizeLookup() {
    /**
     * For example, positions 0, 10 and 20 give 3; position 11 gives 1.
     */
    override fun getSpanSize(position: Int): Int {
        // The first item and every tenth item take three spans.
        if (position == 0 || position % 10 == 0)
            return 3
        return 1
    }
}
