/*
 * List or grid display mode, which BaseFragment.onLayoutChange receives.
 */
package com.ixsanex.android.filemanager.data.model.entity

enum class LayoutType {
    LINEAR, GRID
}
