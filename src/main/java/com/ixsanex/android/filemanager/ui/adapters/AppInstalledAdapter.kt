/*
 * A RecyclerView adapter that keeps its own copy of the app list, replaced whole by setData, and
 * binds each entry into the shared file grid cell layout. The click callback is optional and is
 * read at tap time, so it can be set before or after data arrives.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.databinding.ItemFileGridBinding

/**
 * Installed apps as grid cells: icon, name and package. A tap reports the app through
 * onClickItem.
 */
class AppInstalledAdapter : RecyclerView.Adapter<AppInstalledAdapter.ViewHolder>() {
    private val appList = mutableListOf<AppInstalled>()
    /**
     * Null until setOnClickEvent is called, so taps before then do nothing.
     */
    private var onClickEvent: BaseFragment.OnClickAppEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickAppEvent) {
        onClickEvent = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(appList: List<AppInstalled>) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list are not seen until setData is called again.
        this.appList.clear()
        this.appList.addAll(appList)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemFileGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFileGridBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = appList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull returns null instead of throwing when the position is past the end of the
        // list.
        val item = appList.getOrNull(position) ?: return
        holder.binding.imgThumbnails.setImageDrawable(item.icon)
        holder.binding.tvTitle.text = item.name
        holder.binding.tvDetail.text = item.packageName
        // The grid layout is shared with file cells, and apps cannot be selected, so the selection
        // mark is hidden.
        holder.binding.imgSelected.visibility = View.GONE
        holder.binding.root.setOnClickListener {
            // The position is captured at bind time. It stays correct because setData is the only
            // change and it rebinds every row.
            onClickEvent?.onClickItem(item, position)
        }
    }
}
