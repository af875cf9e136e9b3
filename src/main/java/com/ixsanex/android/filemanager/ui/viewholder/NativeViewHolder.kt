/*
 * A list row that hands its shimmer and ad view to the shared native-ad loader.
 */
package com.ixsanex.android.filemanager.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.data.model.adsmodel.NativeModel
import com.ixsanex.android.filemanager.utils.ads.loadNative
import com.priberio.mytools.databinding.ItemNativeBinding

/**
 * A native-ad row of the file lists.
 */
class NativeViewHolder(val binding: ItemNativeBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Every bind asks for a fresh native ad for the reused view, and the loader decides whether
     * the row is shown at all.
     */
    fun bind(model: NativeModel) {
        itemView.context.loadNative(binding.shimmer, binding.nativeAdView)
    }
}
