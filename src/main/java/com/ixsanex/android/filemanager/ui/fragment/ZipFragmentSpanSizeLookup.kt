/*
 * Gives every tenth grid position, starting from 0, the full three spans; for example, 20 gets 3
 * and 7 gets 1.
 */
package com.ixsanex.android.filemanager.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager

class ZipFragmentSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0 || position % 10 == 0) 3 else 1
    }
}
