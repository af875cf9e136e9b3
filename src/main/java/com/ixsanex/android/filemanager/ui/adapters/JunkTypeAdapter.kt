/*
 * Shows junk categories, each row with an icon, a name, the total size of its files, an
 * all-selected mark and an expandable nested file list driven by a JunkFileAdapter. Selecting a
 * category sets every file's isSelected. Selecting a file in the nested list redraws the category
 * row. Both paths call onItemSelected so the owner can react. Expansion state lives in each
 * JunkType's isShowMore and is toggled by the more arrow.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.JunkType
import com.ixsanex.android.filemanager.databinding.ItemJunkTypeBinding
import com.ixsanex.android.filemanager.extention.convertToSize

class JunkTypeAdapter : RecyclerView.Adapter<JunkTypeAdapter.JunkViewHolder>() {
    private var junkTypes = emptyList<JunkType>()
    var onItemSelected: (() -> Unit)? = null
    fun setJunkTypes(junkTypes: List<JunkType>) {
        // Keeps the caller's list reference rather than a copy; rows then mutate these JunkType
        // objects directly.
        this.junkTypes = junkTypes
        notifyDataSetChanged()
    }

    class JunkViewHolder(var binding: ItemJunkTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one nested adapter, which is reused and refilled through setJunkType
         * whenever the holder is rebound to another category.
         */
        var adapter = JunkFileAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkViewHolder {
        return JunkViewHolder(
            ItemJunkTypeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return junkTypes.size
    }

    override fun onBindViewHolder(holder: JunkViewHolder, position: Int) {
        val item = junkTypes.getOrNull(position)
        item?.let { junk ->
            val isChecked = if (junk.listFile.isEmpty()) {
                junk.slected
            } else {
                junk.listFile.filter { it.isSelected }.size == junk.listFile.size
            }
            Glide.with(holder.itemView.context).load(junk.icon).into(holder.binding.imgThumbnails)
            // Sums all files, selected or not.
            val size = junk.listFile.sumOf {it.size}
            holder.binding.tvTitle.text = junk.typeName
            holder.binding.tvSize.text = size.convertToSize()

            holder.binding.imgMore.visibility =
                if (junk.isCanShowMore) View.VISIBLE else View.GONE
            holder.binding.recyclerView.visibility =
                if (junk.isShowMore) View.VISIBLE else View.GONE
            holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
            holder.binding.recyclerView.adapter = holder.adapter
            holder.adapter.setJunkType(junk)
            // Replaced on each bind so that a file toggle redraws the current category row and
            // recomputes its mark.
            holder.adapter.onItemSelect = { _, _ ->
                onItemSelected?.invoke()
                notifyItemChanged(position)
            }
            Glide.with(holder.itemView.context)
                .load(if (isChecked) R.drawable.ic_selected_green else R.drawable.ic_file_unselected)
                .into(holder.binding.imgSelected)
            Glide.with(holder.itemView.context)
                .load(if (junk.isShowMore) R.drawable.ic_arrow_dowm else R.drawable.ic_next_small)
                .into(holder.binding.imgMore)

            holder.binding.imgMore.setOnClickListener {
                // Categories without files cannot be expanded.
                if (junk.listFile.isEmpty()) {
                    return@setOnClickListener
                }
                junk.isShowMore = !junk.isShowMore
                notifyItemChanged(position)
            }
            holder.binding.imgSelected.setOnClickListener {
                // Inverts the state shown at bind time and pushes it to every file, so a partly
                // selected category becomes fully selected.
                junk.slected = !isChecked
                junk.listFile.forEach {
                    it.isSelected = junk.slected
                }
                onItemSelected?.invoke()
                notifyItemChanged(position)
            }
        }
    }
}
