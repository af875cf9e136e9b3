/*
 * Shows Dropbox metadata entries copied in by setData, one row per entry, in the linear file row
 * layout. Size and date are formatted by the convertToSize and convertToDate extensions. The rows
 * have no click handling.
 */
package com.ixsanex.android.filemanager.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.Metadata
import com.ixsanex.android.filemanager.databinding.ItemFileLinearBinding
import com.ixsanex.android.filemanager.extention.convertToDate
import com.ixsanex.android.filemanager.extention.convertToSize

/**
 * The files of the Dropbox account as list rows: name, size and the server's modification date.
 */
class DropboxFileAdapter : RecyclerView.Adapter<DropboxFileAdapter.ViewHolder>() {
    private val fileList = mutableListOf<Metadata>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(fileList: List<Metadata>) {
        this.fileList.clear()
        this.fileList.addAll(fileList)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemFileLinearBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFileLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = fileList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast throws ClassCastException for any entry that is not a FileMetadata, such as a
        // folder. setData must therefore be given files only.
        val item = fileList[position] as FileMetadata
        holder.binding.tvTitle.text = item.name
        holder.binding.tvDetail.text = item.size.convertToSize()
        // serverModified is a java.util.Date. Its time is milliseconds since the epoch, which
        // convertToDate formats.
        holder.binding.tvDate.text = item.serverModified.time.convertToDate()
        // The play icon and the check box are hidden because these rows offer neither playback nor
        // selection.
        holder.binding.imgPlay.visibility = View.GONE
        holder.binding.cbSelected.visibility = View.GONE
    }
}
