/*
 * Backs a RecyclerView that shows files mixed with banner and native ad entries, either as list
 * rows or as grid cells. One mutable list holds FileApp items, ad models and null placeholders.
 * getItemViewType returns the position, so onCreateViewHolder can choose a holder from the entry
 * at that index and from the current swipeView. The list is replaced by setData or removeData and
 * edited in place by the delete and insert methods, and each of these sends its matching notify
 * call. Item and checkbox clicks go to the OnClickEvent given through setOnClickEvent, along with
 * the position at the time of the click.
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
import com.ixsanex.android.filemanager.data.model.adsmodel.BannerModel
import com.ixsanex.android.filemanager.data.model.adsmodel.NativeModel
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
import com.ixsanex.android.filemanager.ui.viewholder.BannerViewHolder
import com.ixsanex.android.filemanager.ui.viewholder.NativeViewHolder
import com.ixsanex.android.filemanager.utils.FileHelper
import com.ixsanex.android.filemanager.utils.gone
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.databinding.ItemNativeBinding

import java.io.File

import timber.log.Timber

/**
 * When isNotShowBanner is true, every banner row collapses to zero size and is hidden instead of
 * loading an ad.
 */
@SuppressLint("NotifyDataSetChanged")
class PreviewAnalyticAdapter(var from: String? = null,var isNotShowBanner : Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Clicks that happen before setOnClickEvent is called are dropped, because both holders use a
     * safe call on this field.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    /**
     * 0 selects list rows and any other value selects grid cells. It is read only when a holder is
     * created.
     */
    private var swipeView : Int = 0
    /**
     * Holds FileApp, BannerModel and NativeModel entries, plus null where onDeleteFile has removed
     * a file. Adapter positions are indexes into this list.
     */
    private val fileAppList = mutableListOf<Any?>()
    /**
     * Allows one banner bind. onBindViewHolder sets it to false after the first banner bind, and
     * changeView can set it back to true.
     */
    var isLoadBanner = true
    var isSelect : Boolean = false

    fun setOnClickEvent(callback : BaseFragment.OnClickEvent){
        this.onClickEvent = callback
    }

    /**
     * Replaces the whole list and redraws everything. Ad models passed in here keep their slots.
     */
    fun setData(fileAppList: List<Any>) {
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
            notifyDataSetChanged()
    }

    /**
     * Sends no notify call, so views that already exist keep their layout. Only holders created
     * after this call use the new swipeView.
     */
    fun changeView(swipeView: Int , isLoad : Boolean = true) {
        isLoadBanner = isLoad
        this.swipeView = swipeView
    }

    /**
     * Stores the flag and redraws every row.
     */
    fun multiSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        notifyDataSetChanged()
    }

    /**
     * Works like setData but takes only files. Any ad entries in the list are dropped with the old
     * contents.
     */
    fun removeData(list: List<FileApp>) {
        fileAppList.clear()
        fileAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only redraws the row at position, which rebinds from whatever the list holds at that index.
     */
    fun onRenameFile(name: String, position: Int) {
        // The position is an index into the list, which already holds the ad entries.
        notifyItemChanged(position)
    }

    /**
     * Positions are handled in the given order. Each slot is replaced rather than removed, so the
     * list size never changes and later positions stay valid. For example, with [A,B,C] and
     * positions [0,2], the list becomes [null,B,null]. onBindViewHolder then hides the null rows.
     */
    fun onDeleteFile(listPosition : List<Int>){
        timber.log.Timber.tag("TAG666").d("onDeleteFile: %s",listPosition)
        listPosition.forEach {
            if (fileAppList.isEmpty()){
                fileAppList.addAll(emptyList())
                notifyDataSetChanged()
                return@forEach
            }else{
                // Deleted entries are kept as null placeholders so positions stay stable
                fileAppList.removeAt(it)
                fileAppList.add(it,null)
                notifyItemChanged(it)
            }
        }

    }
    /**
     * Each file is found by equality in the list as it stands after the earlier removals, so the
     * shifting indexes are handled. For example, deleting [A,C] from [A,B,C] removes A at 0, which
     * leaves [B,C], then removes C at 1.
     */
    fun onDeleteFiles(listFile: List<FileApp>) {
        listFile.forEach {
            if (fileAppList.isEmpty()){
                fileAppList.addAll(emptyList())
                notifyDataSetChanged()
                return@forEach
            }else{
                val indexOf = fileAppList.indexOf(it)
                // The index already counts the ad entries, so it is the adapter position. A file
                // the list does not hold is skipped.
                if (indexOf != -1) {
                    fileAppList.removeAt(indexOf)
                    notifyItemRemoved(indexOf)
                }
            }
        }
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    fun unSelectedPosition(position: Int){
    }

    /**
     * Clears the selection on every new item, then puts the items in front of the list. Every
     * existing entry, ads included, moves down by size. For example, a banner at index 2 moves to
     * 4 when 2 files are inserted.
     */
    fun onInsertFile(list: List<FileApp>) {
        val size = list.size
        list.forEach {
            it.isSelected = false
        }
        fileAppList.addAll(0, list)
        notifyItemRangeInserted(0,size)
    }

    inner class ListViewHolder(var binding: ItemFileLinearBinding) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Fills one list row. Text is set first, then the thumbnail is picked by the first
         * matching type in the chain, with directories checked before any file type.
         */
        fun onBind(item: FileApp, position: Int) {
            val tvDate = binding.tvDate
            val tvTitle = binding.tvTitle
            val imgThumbnails = binding.imgThumbnails
            val cbSelected = binding.cbSelected
            val file = File(item.path)
            // For a directory this size text is overwritten below with the item count.
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            binding.imgPlay.visibility = if (item.isVideo()) View.VISIBLE else View.GONE
            tvTitle.text = item.name
            tvDate.text = item.dateModified.convertToDate()
            cbSelected.isChecked = item.isSelected
            // Reads layoutPosition at click time.
            binding.root.setOnClickListener{ _ ->
                onClickEvent?.onClickItem(item,layoutPosition)
            }

            // Toggles the flag on the FileApp itself, so the choice survives rebinding. The
            // checkbox is then set again from the flag before the callback is told.
            binding.cbSelected.setOnClickListener{ _ ->
                item.isSelected  = !item.isSelected
                binding.cbSelected.isChecked = item.isSelected
                onClickEvent?.onSelectItem(item, layoutPosition)
            }
            // Cancels any earlier Glide load on this view, so a reused holder does not show a late
            // thumbnail from another file.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            if (file.isDirectory) {
                imgThumbnails.setImageResource(R.drawable.ic_folder)
                 binding.tvDetail.text = binding.root.context.getString(R.string.item_count, file.getFileCount())
            } else if (item.isVideo()) {
                Glide.with(itemView.context).load(File(item.path))
                    .error(R.drawable.song_default).into(imgThumbnails)
            } else if (item.isAudio()) {
                // The path is passed to Glide with an audio: prefix. If loading fails, the
                // song_default image is shown instead.
                Glide.with(itemView.context).load("audio:" + item.path)
                    .error(R.drawable.song_default).into(imgThumbnails)
            } else if (item.isApk()) {
                imgThumbnails.setImageResource(R.drawable.ic_apk)
            } else if (item.isZip()) {
                imgThumbnails.setImageResource(R.drawable.ic_zip)
            } else if (item.isTxt()) {
                imgThumbnails.setImageResource(R.drawable.ic_txt)
            } else if (item.isPptx()) {
                imgThumbnails.setImageResource(R.drawable.ic_pptx)
            } else if (item.isDoc()) {
                imgThumbnails.setImageResource(R.drawable.ic_docx)
            } else if (item.isXlsx()) {
                imgThumbnails.setImageResource(R.drawable.ic_xlsx)
            } else if (item.isPdf()) {
                imgThumbnails.setImageResource(R.drawable.ic_pdf)
            } else if (item.isImage()) {
                Glide.with(itemView.context).load(File(item.path))
                    .error(R.drawable.ic_file_unknow).into(imgThumbnails)
            } else {
                imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            }
        }

    }

    inner class GridViewHolder(var binding : ItemFileGridBinding): RecyclerView.ViewHolder(binding.root){

        /**
         * Fills one grid cell with the same type chain as the list row. The selection is shown
         * with an image swap instead of a checkbox.
         */
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.tvTitle.text = item.name
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            binding.imgSelected.setImageResource(
                if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected
            )

            binding.root.setOnClickListener{ _ ->
                onClickEvent?.onClickItem(item, layoutPosition)
            }
            // Toggles the selection on the shared FileApp and updates the icon right away, because
            // no rebind is requested.
            binding.imgSelected.setOnClickListener { _ ->
                item.isSelected = !item.isSelected
                binding.imgSelected.setImageResource(
                    if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected
                )

                onClickEvent?.onSelectItem(item, layoutPosition)
            }
            // Clears any pending Glide load first, so an old thumbnail cannot land in this reused
            // cell.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text = binding.root.context.getString(R.string.item_count, file.getFileCount())
            } else if (item.isVideo()) {
                Glide.with(itemView.context).load(File(item.path))
                    .error(R.drawable.song_default).into(binding.imgThumbnails)
            } else if (item.isAudio()) {
                Glide.with(itemView.context).load("audio:" + item.path)
                    .error(R.drawable.song_default).into(binding.imgThumbnails)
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
                Glide.with(itemView.context).load(File(item.path))
                    .error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
            } else {
                binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
            }
        }

    }


    // viewType is the item position, so the layout is chosen from the item at that position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (swipeView == 0) {
            // Any entry that is not an ad, including null or an index out of range, gets a file
            // holder. This lets null placeholders be hidden at bind time.
            when (fileAppList.getOrNull(viewType)) {
                is BannerModel -> {
                    val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BannerViewHolder(binding)
                }

                is NativeModel -> {
                    val binding = ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    NativeViewHolder(binding)
                }

                else -> {
                    val binding = ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ListViewHolder(binding)
                }
            }
        } else {
            when (fileAppList.getOrNull(viewType)) {
                is BannerModel -> {
                    val binding = ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    BannerViewHolder(binding)
                }

                is NativeModel -> {
                    val binding = ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    NativeViewHolder(binding)
                }

                else -> {
                    val binding = ItemFileGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    GridViewHolder(binding)
                }
            }
        }
    }


    /**
     * Chooses what to do by the holder's class, not by the entry type. For file holders, the entry
     * is read again here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
               if (isNotShowBanner){
                   holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                   holder.itemView.visibility = View.GONE
               }else{
                   // Only the first banner bind after construction or after changeView(…, true)
                   // loads an ad. Later binds leave the banner view as it is.
                   if (isLoadBanner&&!isNotShowBanner) {
                       Timber.d("banner duoc khoi tao $position")
                       isLoadBanner = false
                       holder.bind(BannerModel())
                   }
               }
            }
            is NativeViewHolder ->  holder.bind(NativeModel())
            is ListViewHolder -> {
                // A null placeholder or a missing index hides the row and returns early.
                val item = fileAppList.getOrNull(position) ?: return holder.binding.root.gone()
                // Makes the row visible again, because this holder may have been hidden earlier
                // while its slot held null.
                holder.binding.root.visibility = View.VISIBLE
                // Entries that are not null and not a FileApp are left unbound.
                if (item is FileApp) {
                    holder.onBind(item, position)
                }
            }
            is GridViewHolder ->{
                val item = fileAppList.getOrNull(position) ?: return holder.binding.root.gone()
                holder.binding.root.visibility = View.VISIBLE
                if (item is FileApp) {
                    holder.onBind(item, position)
                }
            }
        }
    }


    override fun getItemCount(): Int {
        return fileAppList.size
    }

    /**
     * Every position has its own view type, so holders are never shared between positions. This is
     * what lets onCreateViewHolder read the entry at that index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
