/*
 * Shows FileApp entries as linear rows in a RecyclerView. Each row has a name, a size or folder
 * item count, a modified date and a thumbnail chosen by file type. The owner swaps in a whole new
 * list through setData, and onBindViewHolder passes each entry to ListViewHolder.onBind. A row tap
 * sends the item and its bind-time position to onItemClick, except while isShowActionMode is true,
 * when taps are ignored.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.getFileCount
import com.ixsanex.android.filemanager.extention.isApk
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isDoc
import com.ixsanex.android.filemanager.extention.isImage
import com.ixsanex.android.filemanager.extention.isPdf
import com.ixsanex.android.filemanager.extention.isPptx
import com.ixsanex.android.filemanager.extention.isTxt
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isXlsx
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.utils.FileHelper
import com.ixsanex.android.filemanager.utils.gone
import java.io.File

class DetailFolderCopyAdapter(val onItemClick: (FileApp, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData copies the caller's elements into this list, so later edits to the caller's list
     * object do not show here until setData is called again.
     */
    private val fileAppList = mutableListOf<FileApp>()
    /**
     * This flag is read when the row is tapped, not when it is bound, so a change applies to the
     * next tap without a rebind.
     */
    var isShowActionMode = false
    private var swipeView = 0
    /**
     * The list is cleared and refilled, with no diff. notifyDataSetChanged then rebinds every
     * visible row.
     */
    fun setData(fileAppList: List<FileApp>) {
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is ListViewHolder) {
            // getOrNull returns null for a position past the end of the list. Such a row is
            // collapsed to zero size and hidden instead of throwing.
            val item = fileAppList.getOrNull(position)
            if (item == null) {
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                holder.itemView.visibility = View.GONE
            } else {
                holder.onBind(item, position)
            }
        }
    }


    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            // The size is set first. For directories it is overwritten below with an item count.
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            binding.imgPlay.isVisible = item.isVideo()
            binding.tvTitle.text = item.name
            // The checkbox is hidden in every row, but its checked state still follows
            // item.isSelected.
            gone(binding.cbSelected)
            binding.tvDate.text = convertToDate(item.dateModified)
            binding.cbSelected.isChecked = item.isSelected
            binding.root.setOnClickListener {
                if (isShowActionMode) return@setOnClickListener
                // The position is the one captured at bind time, not read again when the row is
                // clicked.
                onItemClick.invoke(item, position)
            }
            // Clearing any pending Glide request on the reused ImageView stops an earlier row's
            // thumbnail from arriving after the icon set below.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            // A path that does not exist is not a directory, so it falls through to the file-type
            // checks.
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text =
                    binding.root.context.getString(R.string.item_count, getFileCount(file))
            } else {
                // The checks run top-down and the first match wins, so an item matching several
                // predicates gets the earliest branch's thumbnail.
                if (item.isVideo()) {
                    Glide.with(itemView.context)
                        .load(File(item.path))
                        .error(R.drawable.song_default)
                        .into(binding.imgThumbnails)
                } else if (item.isAudio()) {
                    // Glide gets the path as a string with an "audio:" prefix. If that load fails,
                    // song_default is shown.
                    Glide.with(itemView.context).load("audio:" + item.path).error(R.drawable.song_default).into(binding.imgThumbnails)
                } else if (item.isApk()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
                } else if (item.isZip()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_zip)
                } else if (item.isTxt()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_txt)
                } else if (item.isPptx()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pptx)
                } else if (item.isDoc()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_docx)
                } else if (item.isXlsx()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                } else if (item.isPdf()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
                } else if (item.isImage()) {
                    // Image files load their own content. If the load fails, the unknown-file icon
                    // is shown.
                    Glide.with(itemView.context).load(File(item.path)).error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
                } else {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return fileAppList.size
    }

    /**
     * Each position becomes its own view type, and RecyclerView pools holders by type, so a holder
     * is only reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
