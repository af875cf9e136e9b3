package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.FilterType
import com.ixsanex.android.filemanager.databinding.ItemDateTimeBinding
import com.ixsanex.android.filemanager.databinding.ItemFileGridBinding
import com.ixsanex.android.filemanager.utils.FileHelper
import java.io.File

/**
 * Recovered files grouped by date: String entries are date headers, FileApp entries are file
 * cells. With selectable, a tap on a cell's mark selects or unselects the file; otherwise the mark
 * is hidden.
 */
class RecoveryDetailsAdapter(private val selectable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * What is shown, in order; the list's span lookup reads it by position.
     */
    var listItemByDate: List<Any> = listOf()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<Any>, filterType: FilterType) {
        listItemByDate = when (filterType) {
            FilterType.ALL -> data.toList()
        }
        notifyDataSetChanged()
    }

    class HeaderViewHolder(val binding: ItemDateTimeBinding) : RecyclerView.ViewHolder(binding.root)

    class FileViewHolder(val binding: ItemFileGridBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int = if (listItemByDate[position] is String) TYPE_HEADER else TYPE_FILE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ItemDateTimeBinding.inflate(inflater, parent, false))
        } else {
            FileViewHolder(ItemFileGridBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = listItemByDate.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItemByDate.getOrNull(position)
        if (holder is HeaderViewHolder && item is String) {
            holder.binding.tvDate.text = item
        } else if (holder is FileViewHolder && item is FileApp) {
            val binding = holder.binding
            binding.tvTitle.text = item.name
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            Glide.with(binding.root.context).load(File(item.path))
                .error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
            binding.imgSelected.visibility = if (selectable) View.VISIBLE else View.GONE
            binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
            binding.imgSelected.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_FILE = 1
    }
}
