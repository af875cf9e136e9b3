/*
 * A list row that hands its own shimmer and container views to the shared banner loader.
 */
package com.ixsanex.android.filemanager.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.data.model.adsmodel.BannerModel
import com.ixsanex.android.filemanager.utils.ads.loadBanner
import com.priberio.mytools.databinding.ItemBannerBinding

/**
 * A banner-ad row of the file lists.
 */
class BannerViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Every bind starts a new load. The loader empties the container first, so a reused holder
     * shows only one banner.
     */
    fun bind(model: BannerModel) {
        loadBanner(itemView.context, binding.shimmer, binding.fragmentLayout)
    }
}
