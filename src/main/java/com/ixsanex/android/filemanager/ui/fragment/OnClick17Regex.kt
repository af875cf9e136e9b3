package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function called when the regex option of type 4 is selected.
 *
 * Passes a [RegexModel] of type 4 to [MainActivity.regexScreenCleaner].
 *
 * @param activity The main activity instance.
 */
class OnClick17Regex(private val activity: MainActivity) : () -> Unit {
    /**
     * Suffix 17 sends RegexModel type 4; keep the offset of 13 when adding options.
     */
    override fun invoke() {
        activity.regexScreenCleaner(RegexModel(4))
    }
}
