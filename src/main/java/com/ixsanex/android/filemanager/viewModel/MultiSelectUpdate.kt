/*
 * Forwards a MultiSelect choice to the view model's multiLiveData through postValue, so observers
 * get it later on the main thread; only ClearAll is checked against the four current selection
 * lists first.
 */
package com.ixsanex.android.filemanager.viewModel

import com.ixsanex.android.filemanager.data.model.response.MultiSelect

import timber.log.Timber

fun multiSelectUpdate(
    optionSelect: MultiSelect,
    viewModel: MainViewModel
) {
    if (optionSelect == MultiSelect.ClearAll) {

        Timber.d("vao set multiselect")
        // ClearAll chỉ được gửi khi còn ít nhất một danh sách chưa rỗng (hoặc null)
        if (!(viewModel.selectedFileLiveData.value?.isEmpty() == true && viewModel.selectedAppLiveData.value?.isEmpty() == true
            && viewModel.selectedFolderLiveData.value?.isEmpty() == true && viewModel.selectedAccountLiveData.value?.isEmpty() == true)
            ) {

            Timber.d("vao set multiselect 11111")

            viewModel.multiLiveData.postValue(optionSelect)

        }

    } else {

        Timber.d("vao set multiselect 2222")

        // Any option other than ClearAll is posted with no check.
        viewModel.multiLiveData.postValue(optionSelect)

    }

}
