/*
 * The cards come from a fixed list built at construction, so the adapter never needs to notify.
 * Each card takes its icon, title and description from resources.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.databinding.ItemCleanerBinding

/**
 * The cards of the clean-up list. Its one tool is notification blocking; a tap on the card or on
 * its button reports the card to onClick.
 */
class CleanerAdapter(private val onClick: (Cleaner) -> Unit) : RecyclerView.Adapter<CleanerAdapter.ViewHolder>() {

    /**
     * This holds resource ids only. The text and image are resolved at bind time against the
     * view's context.
     */
    class Cleaner(@DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val content: Int)

    /**
     * getItemCount is 1 while this list has one entry. Adding an entry here is enough to show
     * another card.
     */
    private val cleaners = listOf(
        Cleaner(R.drawable.ic_block_notification, R.string.block_notification, R.string.block_notification_des)
    )

    class ViewHolder(val binding: ItemCleanerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCleanerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = cleaners.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position always lies in 0 until cleaners.size, because the list never changes.
        val item = cleaners[position]
        holder.binding.imgItem.setImageResource(item.icon)
        holder.binding.tvTitle.setText(item.title)
        holder.binding.tvContent.setText(item.content)
        holder.binding.root.setOnClickListener { onClick(item) }
        // The button gets the same listener, so tapping it reports the card just as tapping the
        // card does.
        holder.binding.btnSelect.setOnClickListener { onClick(item) }
    }
}
