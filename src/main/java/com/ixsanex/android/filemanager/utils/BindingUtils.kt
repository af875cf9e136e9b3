/*
 * Data binding attribute showOrHide. True shows the view, and false removes it from the layout,
 * leaving no empty space.
 */
package com.ixsanex.android.filemanager.utils

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("showOrHide")
fun showOrHide(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}
