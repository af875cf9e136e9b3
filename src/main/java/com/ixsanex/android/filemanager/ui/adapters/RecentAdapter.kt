/*
 * Shows recent files grouped by date, one row per Recent, with each row hosting its own nested
 * FilesAdapter that lists that group's files. The row layout depends on swipeView, which is set
 * through changeView and returned by getItemViewType: 0 inflates the list row and any other value
 * the grid row. setData replaces all groups. deleteFile, renameFile and unSelectedListPosition
 * look up matching FileApp entries inside the groups, edit them in place and then redraw every
 * row. Clicks reach the nested adapters through the OnClickEvent given to setOnClickEvent, and the
 * "show more" link hands a group's full file list to onShowMore.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.Recent
import com.ixsanex.android.filemanager.databinding.ItemRecentBinding
import com.ixsanex.android.filemanager.databinding.ItemRecentGridBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToFile
import com.ixsanex.android.filemanager.ui.layoutmanager.WrapContentLinearLayoutManager
import java.io.File
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RecentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the group's date string, a copy of its whole file list and the layout in use: 0
     * for list, 1 for grid.
     */
    var onShowMore: ((date: String, listFile: List<FileApp>, orientation: Int) -> Unit)? = null
    private val data: ArrayList<Recent> = ArrayList()
    /**
     * Handed to each nested FilesAdapter on every bind. Rows bound before setOnClickEvent is
     * called keep their nested adapter without it until they are bound again.
     */
    private var onClickEvent: BaseFragment.OnClickEvent? = null
    /**
     * Returned by getItemViewType for every position, so all rows share one layout. 0 selects the
     * list row and any other value the grid row.
     */
    private var swipeView = 0

    fun setOnClickEvent(callback: BaseFragment.OnClickEvent) {
        onClickEvent = callback
    }

    class ViewHolder(var binding: ItemRecentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder keeps this nested adapter across rebinds, and onBindViewHolder refills it
         * with whichever group is bound at that moment.
         */
        var adapter: FilesAdapter = FilesAdapter(isRecent = true)
    }

    inner class GridViewHolder(var binding: ItemRecentGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var adapter: FilesAdapter = FilesAdapter(isRecent = true)
    }

    fun setData(data: List<Recent>) {
        Timber.d("load data Recent do set")
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun deleteFile(list: List<FileApp>) {
        // tempList is a new list but holds the same Recent objects as data. The listFile edits
        // below therefore change data's groups directly, and data is then refilled with those same
        // objects.
        val tempList = ArrayList<Recent>()
        tempList.clear()
        tempList.addAll(data)
        list.forEach { temp ->
            tempList.forEach {
                val item =
                    it.listFile.find { item -> item?.name == temp.name && item?.path == temp.path && item?.dateModified == temp.dateModified && item?.size == temp.size }
                if (item != null) {
                    val index = it.listFile.indexOf(item)
                    // The entry is replaced by null at the same index rather than dropped, so the
                    // group's list keeps its length and the other entries keep their positions.
                    it.listFile.removeAt(index)
                    it.listFile.add(index, null)
                }
            }
        }
        this.data.clear()
        this.data.addAll(tempList)
        notifyDataSetChanged()
    }

    fun renameFile(name: String, list: List<FileApp>) {
        Log.d("TAG911", "renameFile: ")
        val tempList = ArrayList<Recent>()
        tempList.clear()
        tempList.addAll(data)
        list.forEach { temp ->
            tempList.forEach {
                val item =
                    it.listFile.find { item -> item?.name == temp.name && item?.path == temp.path && item?.dateModified == temp.dateModified && item?.size == temp.size }
                if (item != null) {
                    val file = item.convertToFile()

                    // isDirectory is false when nothing exists at the path. So the name is kept as
                    // given once a directory exists there, or when the file has no extension.
                    // Otherwise the old extension is appended, e.g. "a.txt" renamed to "b" becomes "b.txt".
                    if (File("${file.parentFile?.absolutePath}/$name").isDirectory || file.extension.isEmpty()) {
                        item.name = name
                        item.path = "${file.parentFile?.absolutePath}/$name"
                        item.isSelected = false
                        item.dateModified = System.currentTimeMillis()
                    } else {
                        item.name = "$name.${file.extension}"
                        item.path = "${file.parentFile?.absolutePath}/${item.name}"
                        item.isSelected = false
                        item.dateModified = System.currentTimeMillis()
                    }
                    // item is the object already edited above, so removing it and reinserting it
                    // at its own index leaves the list order unchanged.
                    val index = it.listFile.indexOf(item)
                    it.listFile.removeAt(index)
                    it.listFile.add(index, item)
                }
            }

        }
        this.data.clear()
        this.data.addAll(tempList)
        notifyDataSetChanged()
    }

    fun unSelectedListPosition(list: List<FileApp>) {
        val tempList = ArrayList<Recent>()
        tempList.clear()
        tempList.addAll(data)
        list.forEach { temp ->
            tempList.forEach {
                val item =
                    it.listFile.find { item -> item?.name == temp.name && item?.path == temp.path && item?.dateModified == temp.dateModified && item?.size == temp.size }
                if (item != null) {

                    // Only the selection flag is cleared. Entries in list with no match in any
                    // group are ignored.
                    item.isSelected = false
                }
            }
        }
        // data and tempList hold the same Recent objects, so this refill keeps the order and
        // serves only to trigger the full redraw.
        data.clear()
        data.addAll(tempList)
        notifyDataSetChanged()
    }

    fun changeView(id: Int) {
        // No refresh is issued here. Existing rows switch layout only after a later notify, such
        // as the one setData makes.
        swipeView = id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ViewHolder(
                ItemRecentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            GridViewHolder(
                ItemRecentGridBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        data.getOrNull(position)?.let { item ->
            if (holder is ViewHolder) {
                onClickEvent?.let {
                    holder.adapter.setOnClickEvent(it)
                }
                data.getOrNull(position)?.let {
                    // Recent.date is compared as a string with today's and yesterday's dates
                    // formatted by convertToDate. When the strings are equal the label uses the
                    // today or yesterday string resource; otherwise the stored date text is shown
                    // as is.
                    holder.binding.tvDate.text =
                        if (it.date == System.currentTimeMillis().convertToDate()) {
                            holder.binding.root.context.getString(R.string.today)
                        } else if (it.date == (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                                1
                            )).convertToDate()
                        ) {
                            holder.binding.root.context.getString(R.string.yesterday)
                        } else {
                            it.date
                        }
                    holder.binding.recycler.layoutManager =
                        WrapContentLinearLayoutManager(holder.binding.root.context)
                    holder.adapter.changeView(0, false)
                    holder.binding.recycler.adapter = holder.adapter
                    val tempList = it.listFile.toMutableList()
                    // At most five files are shown inline. A group of 8 shows its first 5 and
                    // makes "show more" visible, while a group of 5 or fewer shows all of them and
                    // hides the link.
                    if (tempList.size > 5) {
                        holder.adapter.setData(it.listFile.toMutableList().subList(0, 5))
                        holder.binding.tvShowMore.visibility = View.VISIBLE
                    } else {
                        holder.adapter.setData(tempList)
                        holder.binding.tvShowMore.visibility = View.GONE
                    }
                    // The listener gets the full copied list, not just the five shown, and passes
                    // 0 for the list layout.
                    holder.binding.tvShowMore.setOnClickListener { view ->
                        onShowMore?.invoke(item.date, tempList, 0)
                    }
                }
            } else if (holder is GridViewHolder) {
                onClickEvent?.let {
                    holder.adapter.setOnClickEvent(it)
                }
                data.getOrNull(position)?.let {
                    holder.binding.tvDate.text =
                        if (it.date == System.currentTimeMillis().convertToDate()) {
                            holder.binding.root.context.getString(R.string.today)
                        } else if (it.date == (System.currentTimeMillis() - TimeUnit.DAYS.toMillis(
                                1
                            )).convertToDate()
                        ) {
                            holder.binding.root.context.getString(R.string.yesterday)
                        } else {
                            it.date
                        }
                    // The grid has three columns. The lookup gives a full row of 3 spans to
                    // position 0 and to every multiple of 10, and 1 span to every other position.
                    // Since at most five files are set below, only the first file fills a row:
                    // positions 1 to 3 share the next row and position 4 starts another.
                    val layoutMan = GridLayoutManager(holder.itemView.context, 3)
                    layoutMan.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            if (position == 0) {
                                return 3
                            } else if (position % 10 == 0) {
                                return 3
                            } else {
                                return 1
                            }
                        }
                    }
                    holder.adapter.changeView(1, false)
                    holder.binding.recycler.layoutManager = layoutMan
                    holder.binding.recycler.adapter = holder.adapter
                    val tempList = it.listFile.toMutableList()
                    if (tempList.size > 5) {
                        holder.adapter.setData(it.listFile.toMutableList().subList(0, 5))
                        holder.binding.tvShowMore.visibility = View.VISIBLE
                    } else {
                        holder.adapter.setData(tempList)
                        holder.binding.tvShowMore.visibility = View.GONE
                    }
                    // Passes 1 for the grid layout, along with the full copied list rather than
                    // only the five files shown.
                    holder.binding.tvShowMore.setOnClickListener { view ->
                        onShowMore?.invoke(item.date, tempList, 1)
                    }
                }
            }
        }
    }

    /**
     * One row per date group.
     */
    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        return swipeView
    }

}
