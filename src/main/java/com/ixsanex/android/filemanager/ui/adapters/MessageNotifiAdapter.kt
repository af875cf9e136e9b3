/*
 * Keeps two public collections: messages, in the order shown, and selected, a set holding the same
 * objects. Selection lives only in selected, not in the items, and membership uses MessageNotifi's
 * equals and hashCode. Every change, from setData, selectAll or a tap, ends by calling
 * onSelectChanged with the new size, so the caller can keep its counts in step.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.data.model.entity.MessageNotifi
import com.ixsanex.android.filemanager.databinding.ItemMessageNotifiBinding

/**
 * Captured notifications, each with its app's icon and name and a check box. Every change of the
 * selection reports the number of selected notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class MessageNotifiAdapter(private val onSelectChanged: (Int) -> Unit) :
    RecyclerView.Adapter<MessageNotifiAdapter.ViewHolder>() {
    /**
     * These collections are public so callers can read them. Changing them directly skips both the
     * notify and onSelectChanged.
     */
    val messages = mutableListOf<MessageNotifi>()
    val selected = mutableSetOf<MessageNotifi>()

    /**
     * Notifications no longer listed drop out of the selection.
     */
    fun setData(list: List<MessageNotifi>) {
        messages.clear()
        messages.addAll(list)
        // Example: with selected {a, b} and a new list [b, c], only {b} is kept and the count
        // reported is 1.
        selected.retainAll(list.toSet())
        notifyDataSetChanged()
        onSelectChanged(selected.size)
    }

    fun selectAll(isSelect: Boolean) {
        selected.clear()
        // With true, every listed message is selected. With false, the set stays empty and 0 is
        // reported.
        if (isSelect) selected.addAll(messages)
        notifyDataSetChanged()
        onSelectChanged(selected.size)
    }

    class ViewHolder(val binding: ItemMessageNotifiBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMessageNotifiBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = messages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = messages.getOrNull(position) ?: return
        val binding = holder.binding
        val packageManager = binding.root.context.packageManager
        // getApplicationIcon throws when the package is no longer installed. runCatching turns
        // that into a null icon.
        binding.imgPreview.setImageDrawable(runCatching { packageManager.getApplicationIcon(item.packageName) }.getOrNull())
        binding.tvAppName.text = item.applicationName
        binding.tvTitle.text = item.title
        binding.tvContent.text = item.content
        binding.cbSelected.isChecked = item in selected
        binding.cbSelected.setOnClickListener {
            // remove returns false when the item was not selected, so this one line both deselects
            // and selects.
            if (!selected.remove(item)) selected.add(item)
            // The box is set again from the set so that it matches selected, whatever its own
            // click did.
            binding.cbSelected.isChecked = item in selected
            onSelectChanged(selected.size)
        }
        // A tap on the row goes through the check box, so both paths toggle and report in the same
        // way.
        binding.root.setOnClickListener { binding.cbSelected.performClick() }
    }
}
