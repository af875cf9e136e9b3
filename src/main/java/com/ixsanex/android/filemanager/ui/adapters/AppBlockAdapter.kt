package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.data.model.entity.AppInstalled
import com.ixsanex.android.filemanager.databinding.ItemAppBlockBinding

/**
 * Installed apps, each with a switch that is on while the app's notifications are blocked.
 * Turning a switch reports the app and the new state.
 */
@SuppressLint("NotifyDataSetChanged")
class AppBlockAdapter(private val onSwitch: (AppInstalled, Boolean) -> Unit) :
    RecyclerView.Adapter<AppBlockAdapter.ViewHolder>() {
    private val appList = mutableListOf<AppInstalled>()
    private var blocked = setOf<String>()

    fun setData(list: List<AppInstalled>) {
        appList.clear()
        appList.addAll(list)
        notifyDataSetChanged()
    }

    fun setBlocked(packageNames: Set<String>) {
        blocked = packageNames
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemAppBlockBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemAppBlockBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = appList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = appList.getOrNull(position) ?: return
        holder.binding.imgPreview.setImageDrawable(item.icon)
        holder.binding.tvTitle.text = item.name
        // The listener is removed first, so showing the stored state reports nothing.
        holder.binding.btnOnOff.setOnCheckedChangeListener(null)
        holder.binding.btnOnOff.isChecked = item.packageName in blocked
        holder.binding.btnOnOff.setOnCheckedChangeListener { _, isChecked -> onSwitch(item, isChecked) }
    }
}
