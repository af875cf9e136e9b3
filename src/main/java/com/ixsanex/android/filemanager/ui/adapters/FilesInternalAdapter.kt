/*
 * Feeds a RecyclerView from one list that mixes file entries, banner and native ad models, and
 * null slots left by deleted rows. setData and removeData replace the whole list. onRenameFile,
 * onDeleteFile, onDeleteFiles and onInsertFile edit it in place and send the matching item
 * notification. getItemViewType sorts each entry into a kind, and onCreateViewHolder builds either
 * a linear or a grid file holder according to swipeView, so changeView has to run before holders
 * are created for a layout. File holders fill in text and a type-based thumbnail, and they report
 * taps and selection toggles through the callback given to setOnClickEvent.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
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
import com.ixsanex.android.filemanager.utils.visible
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.databinding.ItemNativeBinding
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * When isNotShowBanner is true, banner rows are shrunk to zero size and hidden instead of bound.
 */
class FilesInternalAdapter(
    var from: String? = null,
    var isNotShowBanner: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions in this list are adapter positions, so ad entries and null slots each count as one
     * row.
     */
    private val fileAppList: MutableList<Any?> = mutableListOf()
    /**
     * Stays null until setOnClickEvent is called; the safe calls drop any tap made before then.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null

    @Suppress("MemberVisibilityCanBePrivate")
    private var swipeView = 0
    /**
     * Holds the last value passed to multiSelect.
     */
    var isSelect = false

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fileAppList: List<Any>) {
        Log.d("TAG456", "setData: $fileAppList")
        this.fileAppList.clear()
        this.fileAppList.addAll(fileAppList)
        notifyDataSetChanged()
    }

    /**
     * A one-shot flag: the first banner bind clears it, so later banner binds do nothing until
     * changeView sets it again.
     */
    var isLoadBanner = true
    /**
     * Sends no notification and leaves existing holders untouched, so only holders created
     * afterwards get the new layout.
     */
    fun changeView(swipeView: Int,isLoad:Boolean = true) {
        isLoadBanner = isLoad
        this.swipeView = swipeView
    }

    @Suppress("NotifyDataSetChanged")
    fun multiSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        fileAppList.forEachIndexed { index, path ->
            if (path is FileApp) {
                path.isSelected = isSelect
                notifyItemChanged(index)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeData(list: List<FileApp>) {
        fileAppList.clear()
        fileAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * A position out of range or on a non-file row does nothing. Selection is cleared so the
     * rebound row shows as unchecked.
     */
    fun onRenameFile(name: String, position: Int) {
        val item = fileAppList.getOrNull(position)
        if (item is FileApp) {
            item.name = name
            item.isSelected = false
            notifyItemChanged(position)
        }
    }

    /**
     * Each listed slot is replaced with null instead of being removed, so the count and every
     * other position stay the same and the remaining indices in listPosition stay valid. For
     * positions [1, 3] in five rows the size stays 5, and rows 1 and 3 bind as collapsed.
     */
    fun onDeleteFile(listPosition: List<Int>) {
        listPosition.forEach {
            if (fileAppList.isEmpty()) {
                fileAppList.addAll(listOf())
                notifyDataSetChanged()
            } else {
                // getOrNull returns null both past the end and on an already deleted slot, so
                // deleting the same row twice sends no second notification.
                if (fileAppList.getOrNull(it) != null) {
                    fileAppList.removeAt(it)
                    fileAppList.add(it, null)
                    notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Unlike onDeleteFile, this removes rows outright, and indexOf matches the first equal entry.
     * For [A, banner, B] and a delete list [A, B], A goes from row 0, then B is found at row 1 of
     * [banner, B].
     */
    fun onDeleteFiles(listFile: List<FileApp>) {
        listFile.forEach {
            if (fileAppList.isEmpty()) {
                fileAppList.addAll(listOf())
                notifyDataSetChanged()
            } else {
                val position = fileAppList.indexOf(it)
                // The list already holds the ad entries, so the index is the row. The list itself
                // shrinks by one each time, so later items in listFile are looked up in the already
                // shortened list. A file the list does not hold is skipped.
                if (position != -1) {
                    fileAppList.removeAt(position)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * New files go to the top with selection cleared, and every existing row, ads included, moves
     * down by list.size. Inserting 2 files into 5 rows turns old row 0 into row 2 and calls
     * notifyItemRangeInserted(0, 2).
     */
    fun onInsertFile(list: List<FileApp>) {
        val value = list.size
        list.forEach {
            it.isSelected = false
        }
        fileAppList.addAll(0, list)
        notifyItemRangeInserted(0, value)
    }

    /**
     * Ad holders are the same in both layouts; only the file holder switches between the linear
     * and the grid binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (swipeView == 0) {
            // viewType is the kind getItemViewType gives; a deleted row falls to the file holder.
            return when (viewType) {
                TYPE_BANNER -> {
                    BannerViewHolder(
                        ItemBannerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                TYPE_NATIVE -> {
                    NativeViewHolder(
                        ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    )
                }

                else -> {
                    ListViewHolder(
                        ItemFileLinearBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
            }
        } else {
            return when (viewType) {
                TYPE_BANNER -> {
                    BannerViewHolder(
                        ItemBannerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                TYPE_NATIVE -> {
                    NativeViewHolder(
                        ItemNativeBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                else -> {
                    GridViewHolder(
                        ItemFileGridBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                if (isNotShowBanner){
                    // Zero-size layout params together with GONE make the hidden banner take no
                    // space in the list.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
                    holder.itemView.visibility = View.GONE
                }
                else if (isLoadBanner){
                    Timber.d( "banner duoc khoi tao $position")
                    // The flag is cleared before binding, so only the first banner bound after
                    // changeView gets a BannerModel; later binds leave the holder as it was.
                    isLoadBanner = false
                    holder.bind(BannerModel())
                }
            }
            is NativeViewHolder -> {
                // A new NativeModel is passed on every bind of a native holder.
                holder.bind(NativeModel())
            }

            is ListViewHolder -> {
                // There is no else branch, so an entry that is neither null nor a FileApp leaves
                // whatever the holder showed before.
                when (val item = fileAppList.getOrNull(position)) {
                    // Deleted rows hold null and are collapsed rather than bound; a row shows
                    // again when its holder is bound to a file.
                    null -> gone(holder.binding.root)
                    is FileApp -> {
                        visible(holder.binding.root)
                        holder.onBind(item, position)
                    }
                }
            }

            is GridViewHolder -> {
                when (val item = fileAppList.getOrNull(position)) {
                    null -> gone(holder.binding.root)
                    is FileApp -> {
                        visible(holder.binding.root)
                        holder.onBind(item, position)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // The count includes ad entries and null slots.
        return fileAppList.size
    }

    /**
     * The kind of item at the position, so a holder is reused only for rows of the same kind,
     * whatever setData or onInsertFile put there.
     */
    override fun getItemViewType(position: Int): Int {
        // A position past the end also gets TYPE_FILE, because getOrNull returns null there.
        return when (fileAppList.getOrNull(position)) {
            is BannerModel -> TYPE_BANNER
            is NativeModel -> TYPE_NATIVE
            else -> TYPE_FILE
        }
    }

    fun unSelectedPosition(position: Int) {}

    companion object {
        /**
         * These values only have to differ from one another, since RecyclerView hands them back as
         * viewType.
         */
        private const val TYPE_FILE = 0
        private const val TYPE_BANNER = 1
        private const val TYPE_NATIVE = 2
    }

    /**
     * An inner class, so its listeners can reach the adapter's onClickEvent.
     */
    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.apply {
                // The size is set first, and a directory overwrites it below with its item count.
                tvDetail.text = FileHelper.sizeFormat(item.size)
                // Set on every bind, so a reused holder loses the play overlay when it shows a
                // non-video item.
                imgPlay.visibility = if (isVideo(item)) View.VISIBLE else View.GONE
                tvTitle.text = item.name
                tvDate.text = item.dateModified.convertToDate()
                cbSelected.isChecked = item.isSelected

                // Listeners are set again on every bind, replacing earlier ones, so each click
                // reports the item currently bound.
                root.setOnClickListener {
                    // layoutPosition is read when the click happens, as the grid cell does.
                    onClickEvent?.onClickItem(item, layoutPosition)
                }

                cbSelected.setOnClickListener {
                    // The flag is changed on the model itself and the box is updated without a
                    // notification, so the row is not rebound; the callback sees the new state on
                    // the item.
                    item.isSelected = !item.isSelected
                    binding.cbSelected.isChecked = item.isSelected
                    onClickEvent?.onSelectItem(item, layoutPosition)
                }

                // Cancels any Glide load still pending on this reused view, so a late load for the
                // previous file can't overwrite the icon set below.
                Glide.with(itemView.context).clear(binding.imgThumbnails)
                // The directory check comes first, and the branches are tried in order until one
                // matches, so an item matching two type tests gets the icon of the earlier one.
                when {
                    file.isDirectory -> {
                        imgThumbnails.setImageResource(R.drawable.ic_folder)
                        // Replaces the size text with the item_count string, filled with
                        // getFileCount of the folder.
                        tvDetail.text = root.context.getString(R.string.item_count, file.getFileCount())
                    }

                    isVideo(item) -> {
                        // Glide loads the video file itself into the thumbnail and shows
                        // song_default if that fails.
                        Glide.with(itemView.context).load(File(item.path))
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }

                    isAudio(item) -> {
                        // Glide is given a String model made of "audio:" and the path rather than
                        // a File; song_default shows if the load fails.
                        Glide.with(itemView.context).load("audio:" + item.path)
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }

                    isApk(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_apk)
                    }

                    isZip(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_zip)
                    }

                    isTxt(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_txt)
                    }

                    isPptx(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pptx)
                    }

                    isDoc(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_docx)
                    }

                    isXlsx(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                    }

                    isPdf(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pdf)
                    }

                    isImage(item) -> {
                        // Image files are loaded directly, and the unknown-file icon shows if
                        // loading fails.
                        Glide.with(itemView.context).load(File(item.path))
                            .error(R.drawable.ic_file_unknow)
                            .into(imgThumbnails)
                    }

                    else -> {
                        imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                    }
                }
            }
        }
    }

    /**
     * Uses the same thumbnail rules and listeners as ListViewHolder, but shows no size or date and
     * marks selection with an image instead of a checkbox.
     */
    inner class GridViewHolder(var binding: ItemFileGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.apply {
                // Directories set an item count below; files leave the detail empty.
                tvDetail.text = ""
                tvTitle.text = item.name
                // The selection image is set from the model on every bind, since a reused cell
                // keeps its previous image otherwise.
                imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)

                root.setOnClickListener {
                    onClickEvent?.onClickItem(item, layoutPosition)
                }

                imgSelected.setOnClickListener {
                    // Works as the list checkbox does: the model flag flips, the image is swapped
                    // in place and the callback runs without a rebind.
                    item.isSelected = !item.isSelected
                    binding.imgSelected.setImageResource(if (item.isSelected) R.drawable.ic_file_selected else R.drawable.ic_file_unselected)
                    onClickEvent?.onSelectItem(item, layoutPosition)
                }
                // Clears any pending Glide load for the reused cell before a new icon or load is
                // set.
                Glide.with(itemView.context).clear(binding.imgThumbnails)
                when {
                    file.isDirectory -> {
                        imgThumbnails.setImageResource(R.drawable.ic_folder)
                        tvDetail.text =
                            root.context.getString(R.string.item_count, file.getFileCount())
                    }

                    isVideo(item) -> {
                        Glide.with(itemView.context).load(File(item.path))
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }

                    isAudio(item) -> {
                        Glide.with(itemView.context).load("audio:" + item.path)
                            .error(R.drawable.song_default)
                            .into(imgThumbnails)
                    }

                    isApk(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_apk)
                    }

                    isZip(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_zip)
                    }

                    isTxt(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_txt)
                    }

                    isPptx(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pptx)
                    }

                    isDoc(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_docx)
                    }

                    isXlsx(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_xlsx)
                    }

                    isPdf(item) -> {
                        imgThumbnails.setImageResource(R.drawable.ic_pdf)
                    }

                    isImage(item) -> {
                        Glide.with(itemView.context).load(File(item.path))
                            .error(R.drawable.ic_file_unknow)
                            .into(imgThumbnails)
                    }

                    else -> {
                        imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                    }
                }
            }
        }

    }
}
