/*
 * Shows FileHide entries as linear rows with a name, a size or folder item count, a modified date,
 * a selection checkbox and a type-dependent thumbnail, all taken from currentPath. setData and
 * removeData replace the whole list, and multiSelect passes one flag to setSelectedFileHide; each
 * is followed by a full rebind. onRenameFile edits one entry's name and paths in place and rebinds
 * only that row. Selection changes only through the checkbox, which flips isSelected and reports
 * the item and its bind-time position to the OnClickFileHideEvent set by setOnClickEvent. Row taps
 * do nothing.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileHide
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToFile
import com.ixsanex.android.filemanager.extention.getFileCount
import com.ixsanex.android.filemanager.extention.getMediaType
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
import com.ixsanex.android.filemanager.extention.setSelectedFileHide
import com.ixsanex.android.filemanager.utils.FileHelper
import java.io.File
import timber.log.Timber

class FileHideAdapter : RecyclerView.Adapter<FileHideAdapter.ListViewHolder>() {
    /**
     * The adapter owns this list. setData and removeData replace it wholesale, and onRenameFile
     * edits single entries in it.
     */
    private val fileDeleteList = mutableListOf<FileHide>()
    private var isSelect = false
    /**
     * This stays null until setOnClickEvent is called, and checkbox taps before then report
     * nothing.
     */
    private var onClickEvent: BaseFragment.OnClickFileHideEvent? = null

    fun setOnClickEvent(callback: BaseFragment.OnClickFileHideEvent) {
        onClickEvent = callback
    }

    fun setData(
        fileDeleteList: List<FileHide>
    ) {
        Timber.d("load data FileDelete do set")
        this.fileDeleteList.clear()
        this.fileDeleteList.addAll(fileDeleteList)
        // notifyDataSetChanged rebinds all rows, since no diff is computed.
        notifyDataSetChanged()
    }

    fun multiSelect(isSelect: Boolean) {
        Timber.d("load data do select")
        this.isSelect = isSelect
        // The rebind after this redraws each checkbox from item.isSelected.
        fileDeleteList.setSelectedFileHide(isSelect)
        notifyDataSetChanged()
    }

    /**
     * The given list becomes the full new contents. It is not a list of entries to take out.
     */
    fun removeData(list: List<FileHide>) {
        fileDeleteList.clear()
        fileDeleteList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The old extension is kept and newName goes in front of it in three places: the name,
     * currentPath (in the current file's parent folder) and originPath (in the original folder).
     * For example, currentPath "/h/a.jpg", originPath "/d/pics/a.jpg" and newName "b" give name
     * "b.jpg", currentPath "/h/b.jpg" and originPath "/d/pics/b.jpg".
     */
    fun onRenameFile(newName: String, position: Int) {
        // position must be a valid index. Indexing the list throws IndexOutOfBoundsException
        // otherwise.
        val fileHide = fileDeleteList[position]
        // File.extension is the text after the last dot of the name. It is empty when the name has
        // no dot, and then newName is used without a suffix.
        val extension = fileHide.convertToFile().extension
        val path = if (extension.isEmpty()) {
            "${fileHide.convertToFile().parentFile?.path}/$newName"
        } else {
            "${fileHide.convertToFile().parentFile?.path}/$newName.$extension"
        }
        fileHide.name = if (extension.isEmpty()) {
            newName
        } else {
            "$newName.$extension"
        }
        // The folder part is everything before the last "/" in originPath.
        val originPath = if (extension.isEmpty()) {
            fileHide.originPath.substringBeforeLast("/") + "/$newName"
        } else {
            fileHide.originPath.substringBeforeLast("/") + "/$newName.$extension"
        }
        fileHide.currentPath = path
        fileHide.originPath = originPath
        // The renamed entry comes back unselected.
        fileHide.isSelected = false
        fileDeleteList[position] = fileHide
        // Only this row rebinds. The other rows and their positions are unchanged.
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding =
            ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        // For a position outside the list, this returns early and leaves the holder's old content.
        val item = fileDeleteList.getOrNull(position) ?: return
        holder.onBind(item, position)
    }

    override fun getItemCount(): Int {
        return fileDeleteList.size
    }

    @SuppressLint("SetTextI18n")
    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileHide, position: Int) {
            val file = File(item.currentPath)
            // For directories, the size is overwritten below with an item count.
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            binding.imgPlay.visibility = View.GONE
            binding.tvTitle.text = item.name
            binding.tvDate.text = convertToDate(item.dateModified)
            binding.cbSelected.isChecked = item.isSelected
            // An empty listener still makes the row clickable, so taps are absorbed and do
            // nothing. Selection goes only through the checkbox.
            binding.root.setOnClickListener { }
            // The model entry is flipped in place, so the state holds across rebinds. The callback
            // then gets the item and its bind-time position.
            binding.cbSelected.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelected.isChecked = item.isSelected
                onClickEvent?.onClickItem(item, position)
            }
            Log.d("TAG111", "onBind: ${item.getMediaType(item.type)} - ${item}")
            // Clears any Glide request still pending on this reused ImageView before the new
            // thumbnail is set.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text =
                    binding.root.context.getString(R.string.item_count, getFileCount(file))
            } else {
                // The branches are tested top-down and the first match wins. isDoc is tested only
                // after isPdf, and images only after all document types.
                when {
                    item.isVideo() -> {
                        // Thumbnails load from currentPath, where the hidden file now lies.
                        Glide.with(itemView.context)
                            .load(File(item.currentPath))
                            .error(R.drawable.song_default)
                            .into(binding.imgThumbnails)
                    }

                    item.isAudio() -> {
                        // Glide gets currentPath as a string with an "audio:" prefix. If that load
                        // fails, song_default is shown.
                        Glide.with(itemView.context).load("audio:" + item.currentPath).error(
                            R.drawable.song_default).into(binding.imgThumbnails)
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

                    item.isXlsx() -> {
                        binding.imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                    }

                    item.isPdf() -> {
                        binding.imgThumbnails.setImageResource(R.drawable.ic_pdf)
                    }

                    item.isDoc() -> {
                        binding.imgThumbnails.setImageResource(R.drawable.ic_docx)
                    }

                    else -> {
                        // Images load their own content and fall back to the unknown-file icon on
                        // error. Any other type gets that icon directly.
                        if (item.isImage()) {
                            Glide.with(itemView.context).load(File(item.currentPath)).error(
                                R.drawable.ic_file_unknow).into(binding.imgThumbnails)
                        } else {
                            binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                        }
                    }
                }
            }
        }
    }
}
