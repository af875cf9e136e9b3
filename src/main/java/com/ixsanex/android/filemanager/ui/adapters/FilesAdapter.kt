package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.ItemFileGridBinding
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
import com.ixsanex.android.filemanager.extention.setSelectedFile
import com.ixsanex.android.filemanager.utils.FileHelper
import java.io.File

/**
 * A plain list of files: rows (changeView(0), the default) or grid cells (changeView(1)); with
 * isHorizontal every item is a cell, for the horizontal strips. Positions passed to the callbacks
 * and to the update methods are indices into the list given to setData; the callbacks get the
 * row's position at the time of the tap, so removals above it are taken into account.
 */
@SuppressLint("NotifyDataSetChanged")
class FilesAdapter(
    val isRecent: Boolean = false,
    val isHorizontal: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val fileAppList = mutableListOf<FileApp>()
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    private var swipeView: Int = 0
    private var isSelectMode = false

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    fun setData(fileAppList: List<FileApp>) {
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }

    /**
     * Only stores the mode; the caller attaches the adapter again so new holders are built.
     * isLoad is there for callers that pass the banner flag of the other file adapters; this list
     * has no banner.
     */
    fun changeView(swipeView: Int, isLoad: Boolean = true) {
        this.swipeView = swipeView
    }

    /**
     * Selects or unselects every file and enters or leaves selection mode.
     */
    fun multiSelect(isSelect: Boolean) {
        isSelectMode = isSelect
        fileAppList.setSelectedFile(isSelect)
        notifyDataSetChanged()
    }

    fun isSelect(): Boolean = isSelectMode

    fun onClearActionMode() {
        multiSelect(false)
    }

    /**
     * Keeps the old extension unless the new path is a folder or the file had none, as the rename
     * on disk does.
     */
    fun onRenameFile(name: String, position: Int) {
        val fileApp = fileAppList.getOrNull(position) ?: return
        val file = File(fileApp.path)
        val parent = file.parentFile?.absolutePath
        fileApp.name = if (File(parent, name).isDirectory || file.extension.isEmpty()) name else "$name.${file.extension}"
        fileApp.path = "$parent/${fileApp.name}"
        fileApp.isSelected = false
        notifyItemChanged(position)
    }

    /**
     * Removes the files at the given positions, the highest first so the others keep their
     * index.
     */
    fun onDeleteFile(listPosition: List<Int>) {
        listPosition.distinct().sortedDescending().forEach { position ->
            if (position in fileAppList.indices) {
                fileAppList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
        isSelectMode = false
    }

    fun unSelectedListPosition(listPosition: List<Int>) {
        listPosition.forEach { position ->
            fileAppList.getOrNull(position)?.isSelected = false
            notifyItemChanged(position)
        }
    }

    override fun getItemViewType(position: Int): Int = if (isHorizontal) 1 else swipeView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            ListViewHolder(ItemFileLinearBinding.inflate(inflater, parent, false))
        } else {
            GridViewHolder(ItemFileGridBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = fileAppList.getOrNull(position) ?: return
        when (holder) {
            is ListViewHolder -> holder.onBind(item)
            is GridViewHolder -> holder.onBind(item)
        }
    }

    override fun getItemCount(): Int = fileAppList.size

    /**
     * Flips the item's selection, keeps the mode in step with the list and reports the item.
     */
    private fun toggleSelected(item: FileApp, position: Int) {
        item.isSelected = !item.isSelected
        isSelectMode = fileAppList.any { it.isSelected }
        onClickEvent?.onSelectItem(item, position)
    }

    /**
     * A folder gets the folder icon and its child count; media get a Glide thumbnail; other files
     * the icon of their type.
     */
    private fun bindThumbnail(item: FileApp, imageView: ImageView) {
        val file = File(item.path)
        Glide.with(imageView.context).clear(imageView)
        when {
            file.isDirectory -> imageView.setImageResource(R.drawable.ic_folder)
            item.isVideo() || item.isImage() -> Glide.with(imageView.context).load(file)
                .error(R.drawable.ic_file_unknow).into(imageView)
            item.isAudio() -> Glide.with(imageView.context).load("audio:${item.path}")
                .error(R.drawable.song_default).into(imageView)
            item.isApk() -> imageView.setImageResource(R.drawable.ic_apk)
            item.isZip() -> imageView.setImageResource(R.drawable.ic_zip)
            item.isTxt() -> imageView.setImageResource(R.drawable.ic_txt)
            item.isPptx() -> imageView.setImageResource(R.drawable.ic_pptx)
            item.isDoc() -> imageView.setImageResource(R.drawable.ic_docx)
            item.isXlsx() -> imageView.setImageResource(R.drawable.ic_xlsx)
            item.isPdf() -> imageView.setImageResource(R.drawable.ic_pdf)
            else -> imageView.setImageResource(R.drawable.ic_file_unknow)
        }
    }

    private fun detail(item: FileApp, view: View): String {
        val file = File(item.path)
        return if (file.isDirectory) {
            view.context.getString(R.string.item_count, file.getFileCount())
        } else {
            FileHelper.sizeFormat(item.size)
        }
    }

    inner class ListViewHolder(var binding: ItemFileLinearBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileApp) {
            binding.tvTitle.text = item.name
            binding.tvDetail.text = detail(item, binding.root)
            binding.tvDate.text = item.dateModified.convertToDate()
            binding.imgPlay.visibility = if (item.isVideo()) View.VISIBLE else View.GONE
            binding.cbSelected.isChecked = item.isSelected
            bindThumbnail(item, binding.imgThumbnails)
            binding.root.setOnClickListener {
                onClickEvent?.onClickItem(item, bindingAdapterPosition)
            }
            binding.cbSelected.setOnClickListener {
                toggleSelected(item, bindingAdapterPosition)
                binding.cbSelected.isChecked = item.isSelected
            }
        }
    }

    inner class GridViewHolder(var binding: ItemFileGridBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileApp) {
            binding.tvTitle.text = item.name
            binding.tvDetail.text = detail(item, binding.root)
            binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
            bindThumbnail(item, binding.imgThumbnails)
            binding.root.setOnClickListener {
                onClickEvent?.onClickItem(item, bindingAdapterPosition)
            }
            binding.imgSelected.setOnClickListener {
                toggleSelected(item, bindingAdapterPosition)
                binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
            }
        }
    }
}
