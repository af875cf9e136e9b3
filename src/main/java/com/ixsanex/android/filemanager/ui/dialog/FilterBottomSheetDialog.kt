/*
 * Presents filter options in a bottom sheet and hands the picked option back to the caller. The
 * current filterType is passed to FilterAdapter through setFilterType. Picking an item forwards it
 * to onSelectedItem and closes the sheet, so a single pick ends the dialog.
 */
package com.ixsanex.android.filemanager.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsanex.android.filemanager.R
import com.ixsanex.android.filemanager.data.model.entity.FilterType
import com.ixsanex.android.filemanager.databinding.DialogFilterBinding
import com.ixsanex.android.filemanager.ui.adapters.FilterAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheetDialog(var filterType: FilterType, val onSelectedItem: (FilterType) -> Unit) : BottomSheetDialogFragment() {

    private lateinit var binding: DialogFilterBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because setStyle must run before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss, so the caller receives the choice while the sheet is
        // still attached.
        val adapter = FilterAdapter { itemType ->
            onSelectedItem.invoke(itemType)
            dismiss()
        }
        adapter.setFilterType(filterType)
        // The grid has two columns, so five items would fill rows of 2, 2 and 1.
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter

    }
}
