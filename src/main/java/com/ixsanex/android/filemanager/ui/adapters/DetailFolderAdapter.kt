/*
 * Feeds a RecyclerView with a folder's files as list or grid rows, with a banner row at adapter
 * position 0 and a native ad row at every position that is a positive multiple of 10. The file
 * list keeps null placeholders for deleted entries, so a data index i always maps to adapter
 * position i + i / 9 + 1. onBindViewHolder reverses that with position - 1 - position / 10, and
 * every notifyItemChanged call here uses the forward formula. Checkbox taps in either holder grow
 * or shrink listSelected and start or finish a platform ActionMode. The ActionMode callback
 * handles select-all and, when the mode is destroyed, clears every selection and reports back
 * through the constructor callbacks.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.app.Activity
import android.util.Log
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.adsmodel.BannerModel
import com.ixsanex.android.filemanager.data.model.adsmodel.NativeModel
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.ItemFileGridChangeBinding
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.extention.convertToFile
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.dpToPx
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
import timber.log.Timber

/**
 * activity starts the ActionMode, and isNotShowBanner collapses the banner row. onaActionModeShow
 * runs when a mode is created, onActionModeDestroy runs after teardown, and onSelectAll runs after
 * every multiSelect.
 */
class DetailFolderAdapter(
    var activity: Activity? = null,
    var from: String? = null,
    var isNotShowBanner: Boolean = false,
    var onaActionModeShow: () -> Unit,
    var onActionModeDestroy: () -> Unit,
    var onSelectAll: (Boolean, ArrayList<FileApp>) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * 0 makes onCreateViewHolder build list rows; any other value makes it build grid rows.
     */
    private var swipeView: Int = 0
    /**
     * A null entry is a deleted file's slot, kept so later indices and ad positions don't shift;
     * its row is bound as a collapsed, gone view.
     */
    private val fileAppList = mutableListOf<FileApp?>()
    /**
     * True between ActionModeCallback's onCreateActionMode and onDestroyActionMode; while it is
     * set, row clicks are ignored and only the checkboxes act.
     */
    var isShowActionMode = false
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    /**
     * Lets the banner bind only once: onBindViewHolder clears it after the first bind, and
     * changeView can set it again.
     */
    var isLoadBanner: Boolean = true

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    /**
     * Tracks whether every remaining file is checked; the select-all menu item toggles to its
     * opposite.
     */
    var isSelectAll = false
    /**
     * Files currently checked, shared by both holders' checkbox listeners, multiSelect and the
     * ActionMode title. contains and remove match entries through FileApp's equals.
     */
    var listSelected: ArrayList<FileApp?> = ArrayList()
    /**
     * Non-null only while an ActionMode is live; the checkbox listeners start a mode only when
     * this is null, and onDestroyActionMode resets it.
     */
    var actionMode: ActionMode? = null

    /**
     * Replaces the whole list, including any null slots, and redraws every row.
     */
    fun setData(fileList: List<FileApp>) {
        Log.d("TAG123", "setData: ${fileList.size}")
        fileAppList.clear()
        fileAppList.addAll(fileList)
        notifyDataSetChanged()
    }

    /**
     * Only stores the values and notifies nothing. Holders created after the call use the new
     * layout, and isLoad decides whether the banner is bound again.
     */
    fun changeView(swipeView: Int, isLoad: Boolean = true) {
        this.isLoadBanner = isLoad
        this.swipeView = swipeView
    }

    /**
     * Sets every file's flag, redraws each file row and rebuilds listSelected from the non-null
     * entries. Example: data index 9 is redrawn at adapter position 9 + 9 / 9 + 1 = 11, just past
     * the native row at 10.
     */
    fun multiSelect(isSelect: Boolean) {
        this.isSelectAll = isSelect
        fileAppList.forEachIndexed { index, fileApp ->
            if (fileApp != null) {
                fileApp.isSelected = isSelect
                notifyItemChanged(index + index / 9 + 1)
            }
        }
        if (isSelect) {
            listSelected.clear()
            listSelected.addAll(fileAppList.filterNotNull())
        } else {
            listSelected.clear()
        }
        // The cast holds because filterNotNull put only non-null files into the list; with false,
        // the callback gets the emptied list.
        @Suppress("UNCHECKED_CAST")
        onSelectAll.invoke(isSelect, listSelected as ArrayList<FileApp>)
    }

    /**
     * Behaves the same as setData: the list is replaced, not filtered.
     */
    fun removeData(list: List<FileApp>) {
        fileAppList.clear()
        fileAppList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * position is a data index, not an adapter position. The entry is rebuilt in place and redrawn
     * at its adapter slot. Finishing the action mode then runs onDestroyActionMode, which clears
     * all selections.
     */
    fun onRenameFile(name: String, position: Int) {
        val fileApp = fileAppList[position]
        val file = fileApp?.convertToFile()
        val pathFile = "${file?.parentFile?.absolutePath}/${name}"
        val fileNew = File(pathFile)
        // This checks the disk at the new path. A directory, or a file without an extension, keeps
        // the typed name; a file gets its old extension appended, so "report.pdf" renamed to
        // "summary" becomes "summary.pdf".
        if (fileNew.isDirectory || file?.extension.isNullOrEmpty()) {
            fileApp?.name = name
            fileApp?.path = "${file?.parentFile?.absolutePath}/${name}"
            fileApp?.isSelected = false
            fileApp?.dateModified = System.currentTimeMillis()
        } else {
            fileApp?.name = "${name}.${file?.extension}"
            fileApp?.path = "${file?.parentFile?.absolutePath}/${fileApp?.name}"
            fileApp?.isSelected = false
            fileApp?.dateModified = System.currentTimeMillis()
        }
        // Putting the entry back at the same index keeps its adapter position and the ad layout
        // unchanged.
        fileAppList.removeAt(position)
        fileAppList.add(position, fileApp)
        notifyItemChanged(position + 1 + position / 9)
        actionMode?.finish()
    }

    /**
     * Takes data indices. Each entry is overwritten with null rather than removed, so the other
     * indices in listPosition stay valid while the loop runs and no row shifts. An index that is
     * out of range or already null is skipped.
     */
    fun onDeleteFile(listPosition: List<Int>) {
        listPosition.forEach { position ->
            if (fileAppList.isEmpty() == true) {
                fileAppList.addAll(emptyList())
                notifyDataSetChanged()
            } else {
                val data = fileAppList.getOrNull(position)
                if (data != null) {
                    fileAppList.removeAt(position)
                    fileAppList.add(position, null)
                    notifyItemChanged(position + 1 + position / 9)
                }
            }
        }
        // Finishing the mode runs onDestroyActionMode, which unselects everything.
        actionMode?.finish()
    }

    /**
     * Empties the slot of the entry with the file's path, as onDeleteFile does for a data index.
     */
    fun removeItem(file: FileApp) {
        val position = fileAppList.indexOfFirst { it?.path == file.path }
        // Returns without notifying when no entry has that path.
        if (position < 0) return
        fileAppList[position] = null
        notifyItemChanged(position + 1 + position / 9)
    }

    /**
     * Prepends the files with their selection cleared. A full refresh is needed because every
     * existing index shifts by list.size, which changes which files sit next to the native rows.
     */
    fun onInsertFile(list: List<FileApp>) {
        val size = list.size
        list.forEach {
            it.isSelected = false
        }
        fileAppList.addAll(0, list)
        notifyDataSetChanged()
    }

    /**
     * Takes a data index; a null slot is left as it is, but its row is still redrawn.
     */
    fun unSelectedPosition(position: Int) {
        fileAppList[position]?.isSelected = false
        notifyItemChanged(position + 1 + position / 9)
    }

    fun unSelectedListPosition(list: List<Int>) {
        list.forEach { position ->
            fileAppList[position]?.isSelected = false
            notifyItemChanged(position + 1 + position / 9)
        }
    }

    /**
     * viewType is the adapter position (see getItemViewType), so the choice is made by position.
     * Position 0 gives the banner, and 10, 20 and so on give native rows. Every other position
     * gives a file row whose layout follows swipeView at the moment the holder is made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (swipeView == 0) {
            if (viewType == 0) {
                BannerViewHolder(
                    ItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else if (viewType > 0 && viewType % 10 == 0) {
                NativeViewHolder(
                    ItemNativeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else {
                Log.d("TAG123", " view $viewType ")
                ListViewHolder(
                    ItemFileLinearBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        } else {
            if (viewType == 0) {
                BannerViewHolder(
                    ItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else if (viewType > 0 && viewType % 10 == 0) {
                NativeViewHolder(
                    ItemNativeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else {
                Log.d("TAG123", " view grid $viewType ")
                GridViewHolder(
                    ItemFileGridChangeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                // The banner row is shrunk to 0 by 0 and hidden rather than removed, so position 0
                // stays reserved and the index formulas still hold.
                if (isNotShowBanner) {
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    holder.itemView.visibility = View.GONE
                } else {
                    // Binds only the first time; later binds leave the holder's content in place
                    // until changeView sets isLoadBanner again.
                    if (isLoadBanner) {
                        Timber.d("banner duoc khoi tao $position")
                        isLoadBanner = false
                        holder.bind(BannerModel())
                    }
                }
            }

            is NativeViewHolder -> {
                // A new NativeModel is bound on every bind of the row.
                holder.bind(NativeModel())
            }

            is ListViewHolder -> {
                // Inverse of the forward mapping. Example: position 21 gives 21 - 1 - 2 = 18, the
                // first file after the native row at 20.
                val realPosition = position - 1 - position / 10
                Log.d("TAG123", "onBindViewHolder: list -- ${position} -- ${fileAppList.getOrNull(realPosition)}")
                val data = fileAppList.getOrNull(realPosition)
                // A null slot is collapsed to 0 by 0 with no margins and hidden, so a deleted file
                // leaves no gap.
                if (data == null) {
                    val params: RecyclerView.LayoutParams =
                        RecyclerView.LayoutParams(0, 0)
                    params.setMargins(0, 0, 0, 0)
                    holder.binding.root.layoutParams = params
                    holder.binding.root.gone()
                } else {
                    // Layout params are set on every bind, so a row that was collapsed earlier
                    // gets its 70 dp height and margins back when it holds a file again.
                    // setMargins takes pixels.
                    val params: RecyclerView.LayoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            70.dpToPx()
                        )
                    params.setMargins(5, 5, 5, 5)
                    holder.binding.root.layoutParams = params
                    holder.binding.root.visible()
                    holder.onBind(data, realPosition)
                }
            }
            is GridViewHolder -> {
                // Same mapping and collapse rule as the list rows; file rows here wrap their
                // content and get 10 px margins.
                val realPosition = position - 1 - position / 10
                val data = fileAppList.getOrNull(realPosition)
                if (data == null) {
                    val params: RecyclerView.LayoutParams =
                        RecyclerView.LayoutParams(0, 0)
                    params.setMargins(0, 0, 0, 0)
                    holder.binding.root.layoutParams = params
                    holder.binding.root.gone()
                } else {
                    val params: RecyclerView.LayoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    params.setMargins(10, 10, 10, 10)
                    holder.binding.root.layoutParams = params
                    holder.binding.root.visible()
                    holder.onBind(data, realPosition)
                }
            }
        }
    }

    /**
     * One banner row, one native row per full 9 files, plus the files. Example: 20 files give 20 +
     * 2 + 1 = 23 rows, with native rows at 10 and 20.
     */
    override fun getItemCount(): Int {
        Log.d("TAG123", "getItemCount: ${fileAppList.size + fileAppList.size / 9 + 1}")
        return fileAppList.size + fileAppList.size / 9 + 1
    }

    /**
     * Inner, so its listeners can read and change the adapter's selection state and action mode.
     */
    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * position is the data index passed from onBindViewHolder; it is handed to onClickItem and
         * onSelectItem unchanged.
         */
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.tvDetail.text = FileHelper.sizeFormat(item.size)
            binding.imgPlay.visibility = if (item.isVideo()) View.VISIBLE else View.GONE
            binding.tvTitle.text = item.name
            binding.tvDate.text = item.dateModified.convertToDate()
            binding.cbSelected.isChecked = item.isSelected
            binding.root.setOnClickListener {
                if (isShowActionMode) return@setOnClickListener
                onClickEvent?.onClickItem(item, position)
            }
            // Toggles the file and its presence in listSelected. It then starts an ActionMode when
            // the first file is checked, keeps the title at the count, and finishes the mode when
            // the count drops to 0.
            binding.cbSelected.setOnClickListener {
                Log.d("TAG4343", "onBind: cb selected")
                item.isSelected = !item.isSelected
                binding.cbSelected.isChecked = item.isSelected
                if (listSelected.contains(item)) {
                    listSelected.remove(item)
                } else {
                    listSelected.add(item)
                }
                // The count is compared with the files left, null slots of deleted ones not counted.
                isSelectAll = listSelected.size == fileAppList.count { it != null }
                onClickEvent?.onSelectItem(item, position)
                if (listSelected.size > 0) {
                    if (actionMode == null) {
                        actionMode =
                            activity?.startActionMode(ActionModeCallback(binding.root, position))
                    }
                    actionMode?.title = String.format("Select(%s)", listSelected.size)
                } else {
                    actionMode?.finish()
                }
            }
            // Clears any pending Glide load on this view before a new image is set, so a late
            // result for an earlier file can't land here.
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            // A directory shows the folder icon and its item count in place of the size set above.
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text = binding.root.context.getString(
                    R.string.item_count, file.getFileCount()
                )
            } else {
                // Video is tested before image in this else-if chain. Audio is loaded from a
                // string with an audio: prefix, and both video and audio fall back to song_default
                // on error.
                if (item.isVideo()) {
                    Glide.with(itemView.context).load(File(item.path))
                        .error(R.drawable.song_default).into(binding.imgThumbnails)
                } else if (item.isAudio()) {
                    Glide.with(itemView.context).load("audio:${item.path}")
                        .error(R.drawable.song_default).into(binding.imgThumbnails)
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
                } else if (item.isDoc()) {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_docx)
                } else if (item.isImage()) {
                    Glide.with(itemView.context).load(File(item.path))
                        .error(R.drawable.ic_file_unknow).into(binding.imgThumbnails)
                } else {
                    binding.imgThumbnails.setImageResource(R.drawable.ic_file_unknow)
                }
            }
        }
    }

    /**
     * Same binding and selection rules as ListViewHolder, using the grid layout; the detail text
     * is set only for directories.
     */
    inner class GridViewHolder(var binding: ItemFileGridChangeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: FileApp, position: Int) {
            val file = File(item.path)
            binding.tvTitle.text = item.name
            binding.cbSelected.isChecked = item.isSelected
            binding.root.setOnClickListener {
                if (isShowActionMode) return@setOnClickListener
                onClickEvent?.onClickItem(item, position)
            }
            binding.cbSelected.setOnClickListener {
                item.isSelected = !item.isSelected
                binding.cbSelected.isChecked = item.isSelected
                if (listSelected.contains(item)) {
                    listSelected.remove(item)
                } else {
                    listSelected.add(item)
                }
                isSelectAll = listSelected.size == fileAppList.count { it != null }
                onClickEvent?.onSelectItem(item, position)
                if (listSelected.size > 0) {
                    if (actionMode == null) {
                        actionMode =
                            activity?.startActionMode(ActionModeCallback(binding.root, position))
                    }
                    actionMode?.title = String.format("Select(%s)", listSelected.size)
                } else {
                    actionMode?.finish()
                }
            }
            Glide.with(itemView.context).clear(binding.imgThumbnails)
            if (file.isDirectory) {
                binding.imgThumbnails.setImageResource(R.drawable.ic_folder)
                binding.tvDetail.text = binding.root.context.getString(
                    R.string.item_count, file.getFileCount()
                )
            } else {
                // The icon checks run in a different order from the list holder: docx is tested
                // before xlsx and pdf.
                if (item.isVideo()) {
                    Glide.with(itemView.context).load(File(item.path))
                        .error(R.drawable.song_default).into(binding.imgThumbnails)
                } else if (item.isAudio()) {
                    Glide.with(itemView.context).load("audio:${item.path}")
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
    }

    /**
     * Finishing runs onDestroyActionMode, which clears every selection; nothing happens when no
     * mode is live.
     */
    fun onClearActionMode() {
        actionMode?.finish()
    }

    /**
     * Keeps the row that started the mode so that view can be marked selected for as long as the
     * mode lasts.
     */
    inner class ActionModeCallback(private val view: View, private val position: Int) :
        ActionMode.Callback {
        /**
         * Returning true lets the mode start; the mode is stored here as well as by the listener's
         * own assignment.
         */
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_action_mode, menu)
            actionMode = mode
            view.isSelected = true
            onaActionModeShow.invoke()
            isShowActionMode = true
            return true
        }

        /**
         * Returns false to signal that the menu was not changed.
         */
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            isShowActionMode = true
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                // Toggles select-all. When the toggle deselects everything, the mode is finished,
                // which sets actionMode to null, so the title update below has no effect in that
                // case.
                R.id.id_menu_selectAll -> {
                    multiSelect(!isSelectAll)
                    if (!isSelectAll) {
                        mode?.finish()
                    }
                    actionMode?.title = String.format("Select(%s)", listSelected.size)
                    return true
                }
                else -> return false
            }
        }

        /**
         * Resets the adapter's action-mode state. multiSelect(false) then unchecks every file,
         * redraws their rows and calls onSelectAll(false, ...), all before onActionModeDestroy
         * runs.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            view.isSelected = false
            actionMode = null
            isShowActionMode = false
            listSelected.clear()
            multiSelect(false)
            onActionModeDestroy.invoke()
        }
    }

    /**
     * Each position is its own view type, which onCreateViewHolder uses to tell banner, native and
     * file rows apart. RecyclerView therefore reuses a holder only at the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
