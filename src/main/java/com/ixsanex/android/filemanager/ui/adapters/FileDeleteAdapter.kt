/*
 * Lists FileDelete entries as linear rows with a name, a size or folder item count, a modified
 * date, a selection checkbox and a type-dependent thumbnail. The owning screen registers an
 * OnClickFileDeleteEvent with setOnClickEvent and supplies data through setData or removeData;
 * both replace the whole list. multiSelect passes one flag to setSelectedFileDelete on the list.
 * Row taps and checkbox taps both report the item and its bind-time position to the callback, but
 * only a checkbox tap flips isSelected first. Every list change ends in notifyDataSetChanged, so
 * all visible rows rebind.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.getFileCount
import com.ixsanex.android.filemanager.extention.isApk
import com.ixsanex.android.filemanager.extention.isAudio
import com.ixsanex.android.filemanager.extention.isPdf
import com.ixsanex.android.filemanager.extention.isPptx
import com.ixsanex.android.filemanager.extention.isTxt
import com.ixsanex.android.filemanager.extention.isVideo
import com.ixsanex.android.filemanager.extention.isXlsx
import com.ixsanex.android.filemanager.extention.isZip
import com.ixsanex.android.filemanager.extention.setSelectedFileDelete
import com.ixsanex.android.filemanager.utils.FileHelper
import java.io.File
import timber.log.Timber

class FileDeleteAdapter : RecyclerView.Adapter<FileDeleteAdapter.ListViewHolder>() {
    private val fileDeleteList = mutableListOf<FileDelete>()
    private var isSelect = false
    /**
     * This stays null until setOnClickEvent is called. Until then, the safe calls below drop
     * clicks silently.
     */
    private var onClickEvent: BaseFragment.OnClickFileDeleteEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickFileDeleteEvent) {
        onClickEvent = callback
    }

    /**
     * Replaces the whole contents and rebinds every row.
     */
    fun setData(
        fileDeleteList: List<FileDelete>
    ) {
        Timber.d("load data FileDelete do set")
        this.fileDeleteList.clear()
        this.fileDeleteList.addAll(fileDeleteList)
        notifyDataSetChanged()
    }

    /**
     * After the flag goes to setSelectedFileDelete, a full rebind refreshes every checkbox from
     * item.isSelected.
     */
    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        fileDeleteList.setSelectedFileDelete(isSelect)
        notifyDataSetChanged()
    }

    /**
     * The given list becomes the full new contents. It is not a list of entries to take out.
     */
    fun removeData(list: List<FileDelete>) {
        fileDeleteList.clear()
        fileDeleteList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding =
            ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // For a position outside the list, this returns early and the holder keeps whatever it
        // showed before.
        val item = fileDeleteList.getOrNull(position) ?: return
        holder.onBind(item, position)
    }

    override fun getItemCount(): Int {
        return fileDeleteList.size
    }

    @SuppressLint("SetTextI18n")
    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileDelete, position: Int) {
            // The folder check, item count and thumbnails use currentPath, where the file now lies.
            val file = File(item.currentPath)
            // For directories, the size is overwritten below with an item count.
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            // The play overlay is hidden for every row, including videos.
            binding.imgPlay.visibility = View.GONE
            binding.tvTitle.text = item.name
            binding.tvDate.text = convertToDate(item.dateModified)
            binding.cbSelected.isChecked = item.isSelected
            // A row tap leaves isSelected unchanged. The callback gets the item as it stands.
            binding.root.setOnClickListener {
                onClickEvent?.onClickItem(item, position)
            }
            // The model object is flipped in place, so the new state survives a rebind. The
            // callback is then told.
            binding.cbSelected.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelected.isChecked = item.isSelected
                onClickEvent?.onClickItem(item, position)
            }
            // Cancels any Glide load still pending for this reused ImageView, so an older
            // thumbnail cannot replace the one set below.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text =
                    binding.root.context.getString(R.string.item_count, getFileCount(file))
            } else {
                // The checks run top-down and the first match wins. There is no isDoc or isImage
                // branch here, so documents and images reach the final Glide load.
                if (item.isVideo()) {
                    Glide.with(itemView.context)
                        .load(file)
                        .error(R.drawable.song_default)
                        .into(binding.imgThumbnails)
                } else if (item.isAudio()) {
                    // Glide gets currentPath as a string with an "audio:" prefix. If that load
                    // fails, song_default is shown.
                    Glide.with(itemView.context).load("audio:" + item.currentPath).error(R.drawable.song_default).into(binding.imgThumbnails)
                } else if (item.isApk()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_apk)
                } else if (item.isZip()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_zip)
                } else if (item.isTxt()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_txt)
                } else if (item.isPptx()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pptx)
                } else if (item.isXlsx()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                } else if (item.isPdf()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
                }  else {
                    // Any unmatched file, images included, is loaded by Glide from currentPath. If
                    // that fails, the unknown-file icon is shown.
                    Glide.with(itemView.context).load(file).error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
                }
            }
        }
    }
}
