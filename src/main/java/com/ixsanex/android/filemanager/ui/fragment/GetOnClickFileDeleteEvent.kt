package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.base.BaseFragment
import com.ixsanex.android.filemanager.data.model.entity.FileDelete
import com.ixsanex.android.filemanager.utils.Constants
import com.ixsanex.android.filemanager.utils.singleton.SingletonMenu

/**
 * Row and checkbox taps in the recycle bin: the rows marked selected become the main selection,
 * which the bin's bottom menu acts on.
 */
internal fun RecycleBinFragment.getOnClickFileDeleteEvent() = object : BaseFragment.OnClickFileDeleteEvent {
    override fun onClickItem(file: FileDelete, position: Int) {
        SingletonMenu.getInstance().type = Constants.MENU_RECYCLE_BIN
        mainViewModel.multiSelectFileDelete(ArrayList(fileList.filter { it.isSelected }))
    }
}
