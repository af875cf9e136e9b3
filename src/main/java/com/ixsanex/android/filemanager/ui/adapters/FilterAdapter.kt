/*
 * The chips come from FilterType.values(), so there is one per enum constant, in declaration
 * order, and the list never changes. A tap does not move the highlight. It only calls onSelected,
 * so the caller must call setFilterType, which rebinds every chip, to show the new choice.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FilterType
import com.ixsanex.android.filemanager.databinding.ItemTypeConvertBinding

/**
 * One chip per FilterType, the current one highlighted. A tap reports the chip's type.
 */
class FilterAdapter(private val onSelected: (FilterType) -> Unit) : RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    /**
     * This starts at ALL, so that chip is highlighted until setFilterType is called.
     */
    private var filterType: FilterType = FilterType.ALL
    private val types = FilterType.values()

    @SuppressLint("NotifyDataSetChanged")
    fun setFilterType(filterType: FilterType) {
        this.filterType = filterType
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemTypeConvertBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTypeConvertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = types.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = types[position]
        val context = holder.binding.root.context
        // The when is used as a value and must cover every constant. A new FilterType needs a
        // label here or this will not compile.
        holder.binding.tvName.setText(
            when (type) {
                FilterType.ALL -> R.string.all
            }
        )
        // isSelected drives any selected-state drawables of the chip, while the text colour below
        // is set directly.
        holder.binding.tvName.isSelected = type == filterType
        holder.binding.tvName.setTextColor(
            ContextCompat.getColor(context, if (type == filterType) R.color.blue007BFF else R.color.black)
        )
        holder.binding.root.setOnClickListener { onSelected(type) }
    }
}
