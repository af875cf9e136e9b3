package com.ixsanex.android.filemanager.ui.fragment

import com.ixsanex.android.filemanager.data.model.entity.RegexModel
import com.ixsanex.android.filemanager.ui.activities.MainActivity

/**
 * Function called when the regex option of type 2 is selected.
 *
 * Passes a [RegexModel] of type 2 to [MainActivity.regexScreenCleaner].
 *
 * @param activity The main activity instance.
 */
class OnClick15Regex(private val activity: MainActivity) : () -> Unit {
    /**
     * Suffix 15 sends RegexModel type 2; keep the offset of 13 when adding options.
     */
    override fun invoke() {
        activity.regexScreenCleaner(RegexModel(2))
    }
}
