/*
 * Renders a row of folder entries led by a fixed Home entry and reports taps to the owner through
 * onClickEvent. Each entry shows a next arrow except the last one. setData rebuilds and redraws
 * the whole list, so index 0 is always the Home entry and the caller's items start at index 1.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.databinding.ItemHeaderExplorerBinding
import timber.log.Timber

class HeaderExplorerAdapter : RecyclerView.Adapter<HeaderExplorerAdapter.ViewHolder>() {
	private var listFileApp = mutableListOf<FileApp>()
	var onClickEvent:((file:FileApp,postion:Int) -> Unit)? = null

	/**
	 * Clears and refills the list, so an empty argument leaves only Home; for example, two folders
	 * give three items at indices 0, 1 and 2.
	 */
	fun setData(data:ArrayList<FileApp>){
		Timber.d( "load data Header do set $data")
		listFileApp.clear()
		listFileApp.add(FileApp(name = "Home"))
		listFileApp.addAll(data)
		notifyDataSetChanged()
	}

    class ViewHolder(var binding: ItemHeaderExplorerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeaderExplorerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return listFileApp.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = listFileApp.getOrNull(position)
        item?.let {
            // Only index 1, the first caller item, gets the name check: if its name is "home" in
            // any letter case, it shows the internal string resource instead.
            if (position == 1){
				holder.binding.tvFolderName.text = if (item.name.equals("home",true)) holder.binding.root.context.getString(R.string.internal) else item.name
			}else{
				holder.binding.tvFolderName.text = item.name
			}
            holder.binding.root.setOnClickListener {
				// The position passed here is the one captured when the row was bound.
				onClickEvent?.invoke(item,position)
            }
            // The arrow is hidden only on the last item; with just Home (size 1), index 0 is last,
            // so no arrow shows.
            holder.binding.imgNext.visibility =
                if (position !=listFileApp.size-1) View.VISIBLE else View.GONE
        }
    }
}
