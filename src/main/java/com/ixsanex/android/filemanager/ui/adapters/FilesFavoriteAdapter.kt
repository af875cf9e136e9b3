/*
 * Shows favourite FileApp entries as RecyclerView rows, each with a title, a selection toggle and
 * a thumbnail chosen by file kind. The hosting code replaces the data with setData or removeData
 * and sets every entry's selection with multiSelect. It reports renames, deletions and
 * deselections by position so that only those rows are redrawn. Row taps and toggles go back
 * through the OnClickEvent given to setOnClickEvent. The adapter copies references, not objects,
 * so toggling a row changes the same FileApp instances the caller passed in.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.ItemFileFavoriteBinding
import com.ixsanex.android.filemanager.extention.convertToFile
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
import timber.log.Timber
import java.io.File

class FilesFavoriteAdapter : RecyclerView.Adapter<FilesFavoriteAdapter.GridViewHolder>() {

    /**
     * Holds the last value passed to multiSelect.
     */
    private var isSelect: Boolean = false
    /**
     * The adapter's one backing list, which setData and removeData refill in place rather than
     * replace, so getItemCount and binding always read this instance.
     */
    private val fileAppList: MutableList<FileApp> = mutableListOf()
    /**
     * Stays null until setOnClickEvent is called, and the listeners call it with ?., so taps
     * before that do nothing.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null


    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        this.onClickEvent = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fileAppList: List<FileApp>) {
        Timber.d("load data FileFavorite do set")
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }



    @SuppressLint("NotifyDataSetChanged")
    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        fileAppList.setSelectedFile(isSelect)
        notifyDataSetChanged()
    }


    /**
     * Behaves like setData: it replaces all entries and redraws every row.
     */
    fun removeData(list: List<FileApp>) {
        fileAppList.clear()
        fileAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Changes the entry in memory only, since nothing here touches the file on disk, and also
     * clears its selection.
     */
    fun onRenameFile(name: String, position: Int) {
        val app: FileApp = fileAppList[position]
        val file = app.convertToFile()
        // Keeps the old extension, if any. For example, renaming "old.pdf" in "/a/b" to "report"
        // gives name "report.pdf" and path "/a/b/report.pdf".
        app.name = if (file.extension.isEmpty()) name else "$name.${file.extension}"
        // If the path has no parent directory, parentFile is null and the template writes the word
        // null before the slash.
        app.path = "${file.parentFile?.absolutePath}/${app.name}"
        app.isSelected = false
        fileAppList[position] = app
        // Redraws the row at the same index as the renamed entry.
        notifyItemChanged(position)
    }

    /**
     * Removes positions in the order given and notifies each removal. Once the list is empty, each
     * remaining position only triggers a full redraw. For example, with one entry and positions
     * [0, 0], index 0 is removed first, and the second 0 finds the list empty.
     */
    fun onDeleteFile(listPosition: List<Int>) {
        listPosition.forEach { position ->
            if (fileAppList.isEmpty()) {
                fileAppList.addAll(listOf())
                notifyDataSetChanged()
                return@forEach
            }
            fileAppList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Clears the selection flag of each listed entry and redraws only those rows. Every position
     * must be inside the list, or the index lookup throws.
     */
    fun unSelectedListPosition(listPosition: List<Int>) {
        listPosition.forEach { position ->
            fileAppList[position]?.isSelected = false
            notifyItemChanged(position)
        }
    }

    /**
     * Changes only the display name and keeps the path. Unlike onRenameFile, it adds no extension.
     */
    fun onRenameFavourite(name: String, position: Int) {
        val app: FileApp = fileAppList[position]
        app.name = name
        app.isSelected = false
        fileAppList[position] = app
        notifyItemChanged(position)
    }

    /**
     * Single-position form of unSelectedListPosition.
     */
    fun unSelectedPosition(position: Int) {
        fileAppList[position]?.isSelected = false
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
        val binding = ItemFileFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GridViewHolder(binding)
    }

    /**
     * Through getOrNull, a position past the end of the list binds nothing and leaves the holder's
     * earlier content.
     */
    override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
        fileAppList.getOrNull(position)?.let {
            holder.onBind(it, position)
        }
    }

    override fun getItemCount(): Int = fileAppList.size

    /**
     * Declared inner so that its click listeners can reach the adapter's onClickEvent.
     */
    inner class GridViewHolder(var binding: ItemFileFavoriteBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun onBind(item: FileApp, position: Int) {
            // This File is used only for the isDirectory check that comes before the name-based
            // type checks.
            val file = File(item.path)
            binding.tvTitle.text = item.name
            binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
            // The callbacks receive the holder's current adapter position.
            binding.root.setOnClickListener {
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) onClickEvent?.onClickItem(item, current)
            }

            // Flips the flag on the shared FileApp and swaps the icon at once without a rebind,
            // then reports the new state to the callback.
            binding.imgSelected.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) onClickEvent?.onSelectItem(item, current)
            }

            // Cancels any pending Glide load on this recycled view, so a late image from an
            // earlier bind cannot land on this row.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            // The branch order decides the icon. A directory wins over every name-based check, and
            // video and audio come before the document types, so an entry matching several checks
            // gets the first match's image.
            when {
                file.isDirectory -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                }
                item.isVideo() -> {
                    item.let {
                        Glide
                            .with(itemView.context)
                            .load(File(it.path))
                            .error(R.drawable.song_default)
                            .into(binding.imgThumbnails)
                    }
                }
                item.isAudio() -> {
                    item.let {
                        // Glide gets a string with an audio: prefix instead of a File, so the
                        // image comes from whichever loader handles that string form; on failure
                        // the default song image shows.
                        Glide
                            .with(itemView.context)
                            .load("audio:" + it.path)
                            .error(R.drawable.song_default)
                            .into(binding.imgThumbnails)
                    }
                }
                item.isApk() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
                }
                item.isZip() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_zip)
                }
                item.isTxt() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_txt)
                }
                item.isPptx() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pptx)
                }
                item.isDoc() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_docx)
                }
                item.isXlsx() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                }
                item.isPdf() -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
                }
                // Images use the file itself as the thumbnail and fall back to the unknown-file
                // icon on error.
                item.isImage() -> {
                    Glide
                        .with(itemView.context)
                        .load(File(item.path))
                        .error(R.drawable.ic_file_unknow)
                        .into(binding.imgThumbnails)
                }
                else -> {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                }
            }

        }
    }
}
