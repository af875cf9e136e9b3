/*
 * Feeds a RecyclerView with folder rows or grid cells, with a banner at position 0 and a native ad
 * at every ninth position, and runs a multi-select contextual action mode over them. Each adapter
 * position is its own view type, so onCreateViewHolder picks the banner, ad or folder layout from
 * the position alone, while swipeView picks list or grid for folders. Data indices and adapter
 * positions are converted with position - 1 - position/9 and index + 1 + index/8. Selection is
 * kept both in each Folder's selected flag and in listSelected. Checkbox clicks open the action
 * mode through the supplied activity, and destroying the mode clears every selection.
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
import com.ixsanex.android.filemanager.ui.viewholder.BannerViewHolder
import com.ixsanex.android.filemanager.ui.viewholder.NativeViewHolder
import com.priberio.mytools.databinding.ItemBannerBinding
import com.priberio.mytools.databinding.ItemNativeBinding

/**
 * The action mode can only start when activity is set; without it, checkbox clicks still toggle
 * selection but no bar appears. onaActionModeShow fires when the mode is created,
 * onActionModeDestroy when it ends, and onSelectAll after every multiSelect call.
 */
class FolderSongAdapter(
    var activity: Activity? = null,
    var onaActionModeShow: (() -> (Unit))? = null,
    var onActionModeDestroy: (() -> (Unit))? = null,
    var onSelectAll: ((Boolean, ArrayList<Folder?>) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Folders in data-index order; a null entry is a deleted placeholder that still counts toward
     * getItemCount.
     */
    private val data = arrayListOf<Folder?>()
    /**
     * 0 selects the linear row layout; any other value selects the grid cell layout.
     */
    private var swipeView = 0
    private var onClickEvent: BaseFragment.OnClickFolderEvent? = null
    /**
     * Non-null while the contextual bar is open; checked so a second checkbox click does not start
     * another mode.
     */
    var actionMode: ActionMode? = null
    /**
     * True when listSelected holds as many folders as there are non-null entries in data.
     */
    var isSelectAll = false
    var isSelect = false
    /**
     * This same list instance is handed to onSelectAll, so the receiver holds the adapter's live
     * list rather than a snapshot.
     */
    var listSelected = arrayListOf<Folder?>()
    /**
     * While true, taps on a row or cell are ignored and only the checkbox reacts.
     */
    var isShowActionMode = false
    /**
     * One-shot gate so the banner holder is bound only once; changeView re-arms it.
     */
    var isLoadBanner = true


    fun setOnClickEvent(callback: BaseFragment.OnClickFolderEvent) {
        this.onClickEvent = callback
    }

    /**
     * Replaces the contents in place and redraws every position, including the banner and ad
     * slots.
     */
    fun setData(fileAppList: List<Folder?>) {
        this.data.clear()
        this.data.addAll(fileAppList)
        notifyDataSetChanged()
    }

    /**
     * No notify is issued, so the new layout reaches only view holders created after this call;
     * re-arming the banner gate lets a recreated banner holder bind again.
     */
    fun changeView(swipeView: Int) {
        isLoadBanner = true
        this.swipeView = swipeView
    }

    /**
     * Sets the flag on every non-null folder and refreshes each one's adapter position; null
     * placeholders are left untouched.
     */
    fun multiSelect(isSelect: Boolean) {
        this.isSelectAll = isSelect
        data.forEachIndexed { index, folder ->
            folder?.let {
                it.selected = isSelect
                // Index to position: index 7 maps to 7 + 1 + 0 = 8, and index 8 maps to 8 + 1 + 1
                // = 10, skipping the ad at 9.
                notifyItemChanged(index + 1 + (index / 8))
            }
        }
        // listSelected is refilled with all non-null folders or emptied, and then onSelectAll
        // reports the result.
        if (isSelect) {
            this.listSelected.also {
                it.clear()
                it.addAll(data.filterNotNull())
            }
        } else {
            this.listSelected.clear()
        }
        this.onSelectAll?.invoke(isSelect, listSelected)
    }

    /**
     * position is a data index; removal shifts every later index and therefore every later adapter
     * position, hence the full refresh.
     */
    fun onDeleteFolder(position: Int) {
        this.data.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * listPosition holds data indices. Entries already null or out of range are skipped through
     * getOrNull, so repeated or stale indices are harmless.
     */
    fun onDeleteListFolder(listPosition: List<Int>) {
        listPosition.forEach { position ->
            if (this.data.isEmpty()){
                this.data.addAll(emptyList())
                notifyDataSetChanged()
            }else{
                // Deleted entries are kept as null placeholders so the remaining indices stay valid
                this.data.getOrNull(position)?.let {
                    this.data.removeAt(position)
                    this.data.add(position, null)
                    notifyItemChanged(position + 1 + (position / 8))
                }
            }


        }
        // Finishing the mode runs onDestroyActionMode, which empties listSelected and unchecks the
        // remaining folders.
        this.actionMode?.finish()
    }

    /**
     * position is a data index and data[position] throws when it is out of range; a null
     * placeholder is written back as null and only its slot is refreshed.
     */
    fun onRenameFolder(name: String, position: Int) {
        val folder = this.data[position]?.also {
            it.name = name
        }

        this.data[position] = folder
        notifyItemChanged(position + 1 + (position / 8))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (swipeView) {
            0 -> {
                if (viewType == 0) {
                    val binding = ItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    BannerViewHolder(binding)
                } else if (viewType > 0 && viewType % 9 == 0) {
                    val binding =
                        ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return NativeViewHolder(binding)
                } else {
                    val binding = ItemFileLinearBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    return ListViewHolder(binding)
                }

            }
            else -> {
                if (viewType == 0) {
                    val binding = ItemBannerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                    BannerViewHolder(binding)
                } else if (viewType > 0 && viewType % 9 == 0) {
                    val binding =
                        ItemNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    NativeViewHolder(binding)
                } else {
                    val binding = ItemFolderNewGridBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    GridViewHolder(binding)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannerViewHolder -> {
                // The gate is cleared before binding, so later rebinds of position 0 leave the
                // loaded banner as it is.
                if (isLoadBanner) {
                    isLoadBanner = false
                    holder.bind(BannerModel())
                }
            }
            is NativeViewHolder -> {
                holder.bind(NativeModel())
            }
            is ListViewHolder -> {
                // Position to index: position 1 gives 0, and position 10 gives 10 - 1 - 1 = 8.
                val folder = this.data.getOrNull(position - 1 - (position / 9))
                // A deleted placeholder is shrunk to zero size and hidden, so it leaves no visible
                // gap while every other position keeps its index.
                if (folder == null) {
                    holder.itemView.layoutParams =
                        RecyclerView.LayoutParams(0, 0)
                    holder.itemView.visibility = View.GONE
                } else {
                    // Restores the layout params captured when the holder was created, in case
                    // this holder was collapsed on an earlier bind.
                    holder.defaultParams?.let { holder.itemView.layoutParams = it }
                    holder.itemView.visibility = View.VISIBLE
                    holder.binding.apply {
                        // If the cover fails to load, Glide shows the song_default drawable
                        // instead.
                        Glide.with(holder.binding.root.context).load("audio:" + folder.coverPath)
                            .error(R.drawable.song_default).into(this.imgThumbnails)
                        this.tvTitle.text = folder.name
                        // The detail line shows how many files the folder holds.
                        this.tvDetail.text = folder.listFile.size.toString()
                        this.root.setOnClickListener {
                            if (isShowActionMode) return@setOnClickListener
                            // The index is computed from the position at bind time; this stays
                            // valid because deletions leave null placeholders rather than shifting
                            // entries.
                            onClickEvent?.onClickItem(folder, position - 1 - (position / 9))
                        }

                        this.cbSelected.isChecked = folder.selected
                        this.cbSelected.setOnClickListener {
                            folder.selected = !folder.selected
                            this.cbSelected.isChecked = folder.selected

                            // List membership is toggled to match the flag that was just flipped.
                            if (listSelected.contains(folder))
                                listSelected.remove(folder)
                            else
                                listSelected.add(folder)


                            // Counting only non-null entries lets select-all still be reached
                            // after some folders were deleted.
                            isSelectAll = listSelected.size == data.count { it != null }

                            onClickEvent?.onSelectItem(
                                folder,
                                position - 1 - (position / 9)
                            )

                            // The first selection opens the bar and each click updates the count
                            // in its title; removing the last selection finishes the mode, which
                            // triggers the full cleanup.
                            if (listSelected.size > 0) {
                                if (actionMode == null) {
                                    activity?.let {
                                        actionMode =
                                            it.startActionMode(
                                                ActionModeCallback(
                                                    holder.binding.root,
                                                    position
                                                )
                                            )
                                    }
                                }

                                actionMode?.title = String.format("Select(%s)", listSelected.size)
                            } else {
                                actionMode?.finish()
                            }
                        }
                    }
                }
            }
            is GridViewHolder -> {
                // For a null placeholder the grid cell is not bound at all.
                val folder = this.data.getOrNull(position - 1 - (position / 9))
                folder?.let{
                    holder.binding.apply {
                        Glide.with(holder.itemView.context).load("audio:" + folder.coverPath)
                            .error(R.drawable.ic_file_unknow).into(this.imgThumbnails)
                        this.tvTitle.text = folder.name
                        this.tvDetail.text = folder.listFile.size.toString()
                        val adapter = this@FolderSongAdapter
                        this.root.setOnClickListener {
                            adapter.onClickEvent?.onClickItem(
                                folder,
                                position - 1 - (position / 9)
                            )
                        }
                        this.root.setOnClickListener {
                            if (adapter.isShowActionMode) return@setOnClickListener
                            adapter.onClickEvent?.onClickItem(
                                folder,
                                position - 1 - (position / 9)
                            )
                        }

                        this.cbSelected.isChecked = folder.selected
                        this.cbSelected.setOnClickListener {
                            folder.selected = !folder.selected
                            holder.binding.cbSelected.isChecked = folder.selected

                            if (adapter.listSelected.contains(folder))
                                adapter.listSelected.remove(folder)
                            else
                                adapter.listSelected.add(folder)


                            // Same select-all rule as the list row: placeholders are left out of
                            // the count.
                            adapter.isSelectAll = adapter.listSelected.size == adapter.data.count { it != null }

                            adapter.onClickEvent?.onSelectItem(
                                folder,
                                position - 1 - (position / 9)
                            )

                            if (adapter.listSelected.size > 0) {
                                if (adapter.actionMode == null) {
                                    adapter.activity?.let {
                                        adapter.actionMode =
                                            it.startActionMode(
                                                adapter.ActionModeCallback(
                                                    holder.binding.root,
                                                    position
                                                )
                                            )
                                    }
                                }

                                adapter.actionMode?.title =
                                    String.format("Select(%s)", adapter.listSelected.size)
                            } else {
                                adapter.actionMode?.finish()
                            }
                        }
                    }
                }

            }


        }
    }

    /**
     * Lets the host end the bar, running the same cleanup as deselecting the last item.
     */
    fun onClearActionMode() {
        this.actionMode?.finish()
    }

    // Position 0 holds the banner and ads are interleaved between the folders
    override fun getItemCount(): Int {
        // Example: 16 folders give 16 + 2 + 1 = 19 positions, namely the banner at 0, folders at
        // 1–8 and 10–17, and ads at 9 and 18. An empty list shows nothing, not even the banner.
        return if (data.size > 0) {
            data.size + (data.size / 8) + 1
        } else 0
    }
    /**
     * Using the position as the view type means holders are never shared between positions, so
     * onCreateViewHolder can decide the layout from the position alone.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ListViewHolder(var binding: ItemFileLinearBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured from the inflated root so a row collapsed for a placeholder can get its normal
         * size back.
         */
        val defaultParams: ViewGroup.LayoutParams? = binding.root.layoutParams
    }
    inner class GridViewHolder(var binding: ItemFolderNewGridBinding) :
        RecyclerView.ViewHolder(binding.root)
    /**
     * view is the root of the item whose checkbox started the mode; it stays marked selected until
     * the mode is destroyed.
     */
    inner class ActionModeCallback(private val view: View, private val position: Int) :
        ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_action_mode, menu)
            // Storing the mode here sets actionMode as soon as the mode exists, not only once
            // startActionMode returns.
            actionMode = mode
            view.isSelected = true
            onaActionModeShow?.invoke()
            isShowActionMode = true
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            isShowActionMode = true

            // Returning false reports that the menu was not changed.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.id_menu_selectAll -> {
                    // Toggles between selecting all folders and none; after a deselect-all,
                    // isSelectAll is false and the mode is closed.
                    multiSelect(!isSelectAll)
                    if (!isSelectAll) mode?.finish()
                    actionMode?.title = String.format("Select(%s)", listSelected.size)
                    return true
                }
                else -> false
            }
        }

        /**
         * Resets the flags and empties the list, then multiSelect(false) unchecks every folder,
         * refreshes their positions and reports (false, empty list) before the host is told the
         * mode ended.
         */
        override fun onDestroyActionMode(mode: ActionMode?) {
            view.isSelected = false
            actionMode = null
            isShowActionMode = false
            listSelected.clear()
            multiSelect(false)
            onActionModeDestroy?.invoke()
        }
    }

}
