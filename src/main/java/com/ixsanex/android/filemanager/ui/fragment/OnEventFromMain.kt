/*
 * Forwards a multi-select event from the main screen to handleEventFromMain.
 */
package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.response.MultiSelect

private fun DetailsFolderFragment.onEventFromMain(eventFromMainOp: MultiSelect) {
    handleEventFromMain(eventFromMainOp)
}
