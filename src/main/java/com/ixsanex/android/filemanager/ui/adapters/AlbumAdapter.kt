/*
 * Shows Folder entries in a RecyclerView as list or grid rows, with a banner row at adapter
 * position 0 and a native row at every ninth position, and runs multi-selection through an
 * ActionMode. Folder index i sits at adapter position i + 1 + i / 8, and position p maps back to
 * index p - 1 - p / 9; getItemCount, the notify calls and the bind code all rely on this pairing.
 * Selection lives both in each Folder's selected flag and in listSelected, which checkbox clicks,
 * multiSelect and ActionModeCallback keep in step. setData fills the rows, and changeView sets the
 * row style for holders created after it.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.app.Activity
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
import com.ixsanex.android.filemanager.data.model.entity.Folder
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.databinding.ItemFolderNewGridBinding
import com.ixsanex.android.filemanager.extention.dpToPx
import com.ixsanex.android.filemanager.ui.viewholder.BannerViewHolder
import com.ixsanex.android.filemanager.ui.viewholder.NativeViewHolder
import com.ixsanex.android.filemanager.utils.gone
import com.ixsanex.android.filemanager.utils.visible
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.databinding.ItemNativeBinding
import java.io.File

/**
 * The callbacks are optional: onaActionModeShow runs when the action mode is created,
 * onActionModeDestroy when it ends, and onSelectAll after every multiSelect call with the new flag
 * and listSelected; activity is needed to start the action mode at all.
 */
class AlbumAdapter(
    var activity: Activity? = null,
    var onaActionModeShow: (() -> Unit)? = null,
    var onActionModeDestroy: (() -> Unit)? = null,
    var onSelectAll: ((Boolean, ArrayList<Folder>) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Non-null only while an action mode is open; onDestroyActionMode sets it back to null, so the
     * next checked box starts a fresh mode.
     */
    var actionMode: ActionMode? = null
    var isSelect: Boolean = false
    /**
     * True when listSelected holds as many folders as data has non-null entries; the select-all
     * menu item toggles on this value.
     */
    var isSelectAll: Boolean = false
    /**
     * While true, taps on a row body are ignored so that only the checkboxes change the selection.
     */
    var isShowActionMode = false
    private var onClickEvent: BaseFragment.OnClickFolderEvent? = null

    /**
     * 0 inflates list rows; any other value inflates grid rows.
     */
    private var swipeView = 0

    /**
     * Entries may be null: a folder deleted through onDeleteListFolder is replaced by null so the
     * folders after it keep their adapter positions.
     */
    private val data: ArrayList<Folder?> = arrayListOf()

    fun setOnClickEvent(callback: BaseFragment.OnClickFolderEvent, ) {
        onClickEvent = callback
    }

    fun setData(fileAppList: List<Folder>) {
        data.clear()
        data.addAll(fileAppList)

        notifyDataSetChanged()
    }

    /**
     * Resetting isLoadBanner lets the banner row bind its ad once more after the layout switch.
     */
    fun changeView(swipeView: Int) {
        isLoadBanner = true
        this.swipeView = swipeView
    }

    /**
     * Sets or clears every non-null folder's flag, refreshes its row, then rebuilds listSelected
     * from scratch so it matches the flags exactly.
     */
    fun multiSelect(isSelect: Boolean) {
        isSelectAll = isSelect
        data.forEachIndexed { index, it ->
            if (it != null) {
                it.selected = isSelect
                // Data index to adapter position: index 8 gives 8 / 8 + 8 + 1 = 10, since position
                // 9 holds the native row.
                notifyItemChanged(index / 8 + index + 1)
            }
        }
        if (isSelect) {
            listSelected.clear()
            listSelected.addAll(data.filterNotNull())
        } else {
            listSelected.clear()
        }
        onSelectAll?.invoke(isSelect, listSelected)
    }

    /**
     * position is a data index, not an adapter position.
     */
    fun onDeleteFolder(position: Int) {
        data.removeAt(position)
        // Removing from data shifts every later folder up by one index and can drop a native row,
        // so every row is refreshed against the banner/native layout.
        notifyDataSetChanged()
    }

    /**
     * Takes data indices; each folder is nulled in place rather than removed, so the remaining
     * indices in listPosition still point at the same folders.
     */
    fun onDeleteListFolder(listPosition: List<Int>) {
        listPosition.forEach {
            if (data.isEmpty()) {
                data.addAll(emptyList())
                notifyDataSetChanged()
            } else {
                val item_del = data.getOrNull(it)
                if (item_del != null) {
                    data.removeAt(it)
                    data.add(it, null)
                    // Refreshes only the affected row, which then binds as a collapsed placeholder
                    // because its entry is null.
                    notifyItemChanged(it + 1 + it / 8)
                }
            }
        }
        // Ending the action mode runs onDestroyActionMode, which clears listSelected and every
        // selected flag.
        actionMode?.finish()
    }


    /**
     * position is a data index; if that entry is a null placeholder the name change is skipped and
     * the row is only refreshed.
     */
    fun onRenameFolder(name: String, position: Int) {
        val folder = data[position]
        folder?.name = name
        data[position] = folder
        notifyItemChanged((position + 1 + position / 8))
    }

    /**
     * viewType is the adapter position itself, so the row kind is chosen here: 0 is the banner,
     * each positive multiple of 9 is a native row, and all others are folder rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (swipeView == 0) {
            when {
                viewType == 0 -> {
                    val binding =
                        ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = BannerViewHolder(binding)
                }
                viewType > 0 && viewType % 9 == 0 -> {
                    val binding =
                        ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = NativeViewHolder(binding)
                }

                else -> {
                    val binding = ItemFileLinearBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    holder = ListViewHolder(binding)
                }
            }
        } else {
            when {
                viewType == 0 -> {
                    val binding =
                        ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = BannerViewHolder(binding)
                }
                viewType > 0 && viewType % 9 == 0 -> {
                    val binding =
                        ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    holder = NativeViewHolder(binding)
                }
                else -> {
                    val binding = ItemFolderNewGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    holder = GridViewHolder(binding)
                }
            }
        }
        return holder
    }

    /**
     * Folder rows turn the adapter position back into a data index; banner and native rows ignore
     * the position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                // The banner binds its ad only once after setData or changeView, so later rebinds
                // of position 0 keep the already loaded banner.
                if (isLoadBanner) {
                    isLoadBanner = false
                    holder.bind(BannerModel())
                }
            }
            is NativeViewHolder -> {
                holder.bind(NativeModel())
            }
            is ListViewHolder -> {
                // Adapter position to data index: position 10 gives 10 - 1 - 10 / 9 = 8.
                val item = data.getOrNull(position - 1 - position / 9)
                if (item == null) {
                    // A null placeholder or an index past the end collapses to a 0 by 0 hidden row
                    // instead of being removed from the count.
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                    holder.itemView.visibility = View.GONE
                } else {
                    val params =
                        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            70.dpToPx())
                    params.setMargins(5, 5, 5, 5)
                    holder.itemView.layoutParams = params
                    holder.itemView.visible()
                    val bindItem = holder.binding

                    Glide.with(holder.itemView.context)
                        .load(File(item.coverPath))
                        .error(R.drawable.ic_file_unknow)
                        .into(bindItem.imgThumbnails)
                    bindItem.tvTitle.text = item.name
                    bindItem.tvDetail.text =
                        holder.itemView.context.getString(R.string.item_count,
                            item.listFile.size)

                    bindItem.root.setOnClickListener {
                        if (isShowActionMode) {
                            return@setOnClickListener
                        } else {
                            onClickEvent?.onClickItem(item, position - 1 - position / 9)
                        }
                    }
                    // The checkbox is reset from the folder's flag on every bind, so recycled
                    // views show the current selection.
                    bindItem.cbSelected.isChecked = item.selected
                    bindItem.cbSelected.setOnClickListener {
                        item.selected = !item.selected
                        bindItem.cbSelected.isChecked = item.selected

                        if (listSelected.contains(item)) {
                            listSelected.remove(item)
                        } else {
                            listSelected.add(item)
                        }
                        // Compares against non-null entries only, so placeholders of deleted
                        // folders don't block the select-all state.
                        if (listSelected.size == data.count { it != null }) {
                            isSelectAll = true
                        } else {
                            isSelectAll = false
                        }
                        onClickEvent?.onSelectItem(item, position - 1 - position / 9)
                        if (listSelected.size > 0) {
                            // The first checked box opens the action mode; later ones only update
                            // its title with the count.
                            if (actionMode == null) {
                                activity?.apply {
                                    actionMode =
                                        startActionMode(ActionModeCallback(bindItem.root,
                                            position))
                                }
                            }
                            actionMode?.apply {
                                this.title = String.format("Select(%s)", listSelected.size)
                            }
                        } else {
                            // Unchecking the last box ends the mode, which clears all selection
                            // state through onDestroyActionMode.
                            actionMode?.finish()
                        }
                    }
                }
            }
            is GridViewHolder -> {
                // Same placeholder, click and selection handling as the list rows, with grid row
                // sizing and margins.
                val item = data.getOrNull(position - 1 - position / 9)
                if (item == null) {
                    val params =
                        RecyclerView.LayoutParams(0, 0)
                    params.setMargins(0, 0, 0, 0)
                    holder.itemView.layoutParams = params
                    holder.itemView.gone()
                } else {
                    val params =
                        RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.setMargins(8, 8, 8, 8)
                    holder.itemView.layoutParams = params

                    holder.itemView.visible()


                    val bindItem = holder.binding

                    Glide.with(holder.itemView.context)
                        .load(File(item.coverPath))
                        .error(R.drawable.ic_file_unknow)
                        .into(bindItem.imgThumbnails)
                    bindItem.tvTitle.text = item.name
                    bindItem.tvDetail.text =
                        holder.itemView.context.getString(R.string.item_count,
                            item.listFile.size)

                    bindItem.cbSelected.isChecked = item.selected

                    bindItem.root.setOnClickListener {
                        if (isShowActionMode) {
                            return@setOnClickListener
                        } else {
                            onClickEvent?.onClickItem(item, position - 1 - position / 9)
                        }
                    }
                    // Mirrors the list checkbox: toggles the flag, updates listSelected and
                    // isSelectAll, reports the index, and opens, retitles or ends the action mode.
                    holder.binding.cbSelected.setOnClickListener {
                        item.selected = !item.selected
                        holder.binding.cbSelected.isChecked = item.selected
                        if (listSelected.contains(item)) {
                            listSelected.remove(item)
                        } else {
                            listSelected.add(item)
                        }
                        if (listSelected.size == data.count { it != null }) {
                            isSelectAll = true
                        } else {
                            isSelectAll = false
                        }
                        onClickEvent?.onSelectItem(item, position - 1 - position / 9)
                        if (listSelected.size > 0) {
                            if (actionMode == null) {
                                activity?.apply {
                                    actionMode =
                                        startActionMode(ActionModeCallback(holder.binding.root,
                                            position))
                                }
                            }
                            actionMode?.apply {
                                this.title = String.format("Select(%s)", listSelected.size)
                            }
                        } else {
                            actionMode?.finish()
                        }
                    }
                }
            }
        }
    }


    fun onClearActionMode() {
        actionMode?.finish()
    }

    override fun getItemCount(): Int {
        // One banner, one native row per eight folders and the folders: 16 folders give 16 + 2 + 1
        // = 19 positions, with native rows at 9 and 18; an empty list shows nothing, not even the
        // banner.
        return if (data.size > 0) data.size + data.size / 8 + 1 else 0
    }

    /**
     * Each position has its own view type, so a holder is only reused for the same position and
     * onCreateViewHolder can pick the layout from the position alone.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    /**
     * view is the row that started the mode; it is marked selected while the mode is open.
     */
    inner class ActionModeCallback(private val view: View, private val position: Int) :
        ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_action_mode, menu)
            actionMode = mode
            view.isSelected = true

            onaActionModeShow?.invoke()
            isShowActionMode = true
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            isShowActionMode = true
            // Returning false tells the framework the menu was not changed here.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {

            when (item?.itemId) {
                R.id.id_menu_selectAll -> {
                    // Toggles between selecting and clearing every folder; after clearing,
                    // isSelectAll is false and the mode is ended.
                    multiSelect(!isSelectAll)
                    if (!isSelectAll) {
                        mode?.finish()
                    }
                    actionMode?.apply {
                        this.title = String.format("Select(%s)", listSelected.size)
                    }
                }
                else -> return false
            }
            return true
        }

        /**
         * Resets all mode state and selection flags whichever way the mode ends, including after
         * onDeleteListFolder and onClearActionMode.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            view.isSelected = false
            actionMode = null
            isShowActionMode = false
            listSelected.clear()
            // Also refreshes the rows and reports onSelectAll(false, empty list) to the host.
            multiSelect(false)

            onActionModeDestroy?.invoke()

        }

    }

    /**
     * Consumed by the first banner bind and set again by changeView.
     */
    var isLoadBanner = true
    /**
     * Holds the same Folder objects as data, so contains and remove work on identity or on Folder
     * equality.
     */
    var listSelected: ArrayList<Folder> = arrayListOf()


    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class GridViewHolder(var binding: ItemFolderNewGridBinding) :
        RecyclerView.ViewHolder(binding.root)
}
