/*
 * Lists recovery categories, one row per Recovery, showing its name, its file count and an image
 * chosen by its RecoveryType. setData replaces the whole list and redraws it, and tapping a row
 * hands that Recovery to onItemClick. Image and video kinds show a picture loaded by Glide in the
 * large image view. Audio, zip and document kinds show a small resource icon on a background
 * tinted with the type's color.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.data.model.entity.Recovery
import com.ixsanex.android.filemanager.data.model.entity.RecoveryType
import com.ixsanex.android.filemanager.databinding.ItemRecoveryTypeBinding

class RecoveryAdapter : RecyclerView.Adapter<RecoveryAdapter.ViewHolder>() {
    var onItemClick: ((recovery: Recovery) -> Unit)? = null
    class ViewHolder(val binding: ItemRecoveryTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val recoveryList: ArrayList<Recovery> = ArrayList()

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's
     * ArrayList do not appear until setData is called again.
     */
    fun setData(data: ArrayList<Recovery>) {
        recoveryList.clear()
        recoveryList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRecoveryTypeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = recoveryList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list leaves the holder as it was.
        recoveryList.getOrNull(position)?.let { item ->
            holder.binding.root.setOnClickListener {
                onItemClick?.invoke(item)
            }
            holder.binding.tvTitle.text = item.name
            holder.binding.tvCount.text = item.fileCount.toString()
            // Every branch sets the visibility of both image views because holders are reused. A
            // row that showed a large picture can later show a small icon, and the other way
            // round.
            when (val type = item.type) {
                is RecoveryType.Image -> {
                    Glide.with(holder.itemView.context).load(type.imagePath)
                        .into(holder.binding.imageBig)
                    holder.binding.imageSmall.visibility = View.GONE
                    holder.binding.imageBig.visibility = View.VISIBLE
                }
                is RecoveryType.Video -> {
                    // Glide receives the video path as a string with a "video:" prefix rather than
                    // the bare path.
                    Glide.with(holder.itemView.context).load("video:${type.videoPath}")
                        .into(holder.binding.imageBig)
                    holder.binding.imageSmall.visibility = View.GONE
                    holder.binding.imageBig.visibility = View.VISIBLE
                }
                is RecoveryType.Audio -> {
                    holder.binding.imageSmall.visibility = View.VISIBLE
                    holder.binding.imageBig.visibility = View.GONE
                    holder.binding.imageSmall.setImageResource(type.imageRes)
                    // The background color is set only in the small-icon branches and comes from
                    // the type's color resource.
                    holder.binding.layoutImage.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            type.colorRes
                        )
                    )
                }
                is RecoveryType.Zip -> {
                    holder.binding.imageSmall.visibility = View.VISIBLE
                    holder.binding.imageBig.visibility = View.GONE
                    holder.binding.imageSmall.setImageResource(type.imageRes)
                    holder.binding.layoutImage.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            type.colorRes
                        )
                    )
                }
                is RecoveryType.Document -> {
                    holder.binding.imageSmall.visibility = View.VISIBLE
                    holder.binding.imageBig.visibility = View.GONE
                    holder.binding.imageSmall.setImageResource(type.imageRes)
                    holder.binding.layoutImage.setBackgroundColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            type.colorRes
                        )
                    )
                }
            }

        }
    }
}
