/*
 * Lists the files of one JunkType, each with an icon, name, size and selection mark, and lets the
 * user toggle each file. setJunkType stores the type and copies its file references, so it must
 * run before rows are bound. A toggle writes isSelected straight onto a FileApp object that is
 * also in the type's listFile, then reports the type and file through onItemSelect.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FileApp
import com.ixsanex.android.filemanager.data.model.entity.JunkType
import com.ixsanex.android.filemanager.databinding.ItemFileJunkBinding
import com.ixsanex.android.filemanager.extention.convertToSize
import com.ixsanex.android.filemanager.extention.isApk
import com.ixsanex.android.filemanager.extention.isPackageFolder

class JunkFileAdapter : RecyclerView.Adapter<JunkFileAdapter.JunkViewHolder>() {
	/**
	 * Kept so the selection callback can report which type the file belongs to; while it is null,
	 * toggles still flip the mark but fire no callback.
	 */
	private var junkType: JunkType? = null
    var onItemSelect:((junk: JunkType,file:FileApp) -> Unit)? = null
	private val junks = emptyList<FileApp>().toMutableList()
	fun setJunkType(junkType: JunkType){
		this.junkType = junkType
		junks.clear()
		junks.addAll(junkType.listFile)
		notifyDataSetChanged()
	}

    class JunkViewHolder(val binding: ItemFileJunkBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JunkViewHolder {
        return JunkViewHolder(
            ItemFileJunkBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return junks.size
    }

    override fun onBindViewHolder(holder: JunkViewHolder, position: Int) {
		val item = junks.getOrNull(position)
		item?.let {
			// APK files get a fixed APK drawable, and package folders pass an "apk:"-prefixed path
			// string to Glide. Both fall back to the folder icon on error, and anything else shows
			// the folder icon directly.
			if (item.isApk()){
				Glide.with(holder.itemView.context).load(R.drawable.ic_apk).error(R.drawable.ic_folder).into(holder.binding.imgThumbnails)
			}else if (item.isPackageFolder()){
				Glide.with(holder.itemView.context).load("apk:${item.path}").error(R.drawable.ic_folder).into(holder.binding.imgThumbnails)
			}else{
			 Glide.with(holder.itemView.context).load(R.drawable.ic_folder).into(holder.binding.imgThumbnails)
			}
			holder.binding.tvTitle.text = item.name
			holder.binding.tvSize.text = item.size.convertToSize()
			// The mark is read from the file's own flag on every bind, so it follows changes made
			// by the parent category.
			Glide.with(holder.itemView.context).load(if (item.isSelected) R.drawable.ic_selected_green else R.drawable.ic_file_unselected).into(holder.binding.imgSelected)

			holder.binding.imgSelected.setOnClickListener {
				// Flips the shared flag, redraws this row, then notifies the owner, using the
				// position captured at bind time.
				item.isSelected = !item.isSelected
				notifyItemChanged(position)
                junkType?.let { it1 -> onItemSelect?.invoke(it1,item) }
            }
		}
    }
}
